/*
 * Floats a gain or loss amount above a player. Two labels share the group, one for positive and
 * one for negative amounts. Each onFly call shows one label, hides the other and sets its text. It
 * then moves the group upward over 0.8 s, waits 2.5 s and hides the label. The three onFly
 * variants differ in where the start position and text come from and in how far the group rises.
 * Label text is set through Gdx.app.postRunnable, so it changes on the render thread.
 */
package com.ralvelio.jqkpro.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.base.ABSUser;
import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.component.Action;
import com.ralvelio.jqkpro.component.Actions;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.stagegame.base.CasinoStage;
import com.ralvelio.jqkpro.stagegame.xocdia.XocDiaStage;

public class MoneyFly extends Group {
    /**
     * Both labels sit at the group origin and only one is made visible per call.
     */
    private Label lblMoneyWin, lblMoneyLose;

    public MoneyFly(CasinoStage casinoStage) {
        // Xoc dia tables use left-aligned text at scale 0.65. All other stages use centred text at
        // 0.85, the same as the no-argument constructor.
        if (casinoStage instanceof XocDiaStage){
            lblMoneyWin = new Label("", ResourceManager.shared().lblStyleMoneyYellow);
            lblMoneyWin.setWidth(175);
            lblMoneyWin.setAlignment(Align.left);
            lblMoneyWin.setPosition(0f, 0);
            lblMoneyLose = new Label("", ResourceManager.shared().lblStyleMoneyYellow);
            lblMoneyLose.setWidth(175);
            lblMoneyLose.setAlignment(Align.left);
            lblMoneyLose.setPosition(0f, 0);
            addActor(lblMoneyWin);
            addActor(lblMoneyLose);
            setWidth(175);
            setScale(0.65f);
        }else {
            lblMoneyWin = new Label("", ResourceManager.shared().lblStyleMoneyYellow);
            lblMoneyWin.setWidth(175);
            lblMoneyWin.setAlignment(Align.center);
            lblMoneyWin.setPosition(0f, 0);
            lblMoneyLose = new Label("", ResourceManager.shared().lblStyleMoneyYellow);
            lblMoneyLose.setWidth(175);
            lblMoneyLose.setAlignment(Align.center);
            lblMoneyLose.setPosition(0f, 0);
            addActor(lblMoneyWin);
            addActor(lblMoneyLose);
            setWidth(175);
            setScale(0.85f);
        }
    }

    /**
     * When money is 0 nothing is shown, and any running animation is left in place.
     */
    public void onFly(ABSUser player, long money, final int gameID) {
        float y = player.getY();float x;
        x = player.getX(Align.center) - (getWidth() / 2);
        if (money != 0) clearActions();
        // Seats 0 and 3 shift both labels 40 units right inside the group. Nothing in this class
        // moves them back, so the offset stays for later calls.
        if(player.pos == 0 || player.pos == 3){
            lblMoneyWin.setX(40f);
            lblMoneyLose.setX(40f);
        }

        if(money != 0){
            if (money > 0) {
                // In game 9 the group is placed at the player's x minus half the avatar frame
                // width, instead of centred on the player.
                if (gameID == 9) {
                    x = player.getX() - player.img_KhungAvatar.getWidth()/2;
                }else
                    x = player.getX(Align.center) - (getWidth() / 2);
                final String strmoney = "+" + BaseInfo.formatMoney(money);
                lblMoneyWin.setVisible(true);
                lblMoneyLose.setVisible(false);
                // The label becomes visible at once, and its new text is applied on the render
                // thread.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        lblMoneyWin.setText(strmoney);
                    }
                });
                setPosition(x, y);
                // The group rises 50 units in 0.8 s, stays for 2.5 s, then the label is hidden.
                // The inline Action returns true, so it finishes after a single act.
                addAction(Actions.sequence(
                        Actions.moveTo(getX(), y + 50, 0.8f),
                        Actions.delay(2.5f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                lblMoneyWin.setVisible(false);
                                return true;
                            }
                        }
                ));
            } else {
                // The amount is made positive so the sign comes only from the prefix. For example,
                // -1500 becomes "-" plus formatMoney(1500).
                money = -1L * money;
                final String strmoney = "-" + BaseInfo.formatMoney(money);
                lblMoneyLose.setVisible(true);
                lblMoneyWin.setVisible(false);
                setPosition(x, y);
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        lblMoneyLose.setText(strmoney);
                    }
                });
                addAction(Actions.sequence(
                        Actions.moveTo(getX(), y + 50, 0.8f),
                        Actions.delay(2.5f),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                lblMoneyLose.setVisible(false);
                                return true;
                            }
                        }
                ));
            }
        }
    }

    public MoneyFly() {
        lblMoneyWin = new Label("", ResourceManager.shared().lblStyleMoneyYellow);
        lblMoneyWin.setWidth(175);
        lblMoneyWin.setAlignment(Align.center);
        lblMoneyWin.setPosition(0f, 0);
        lblMoneyLose = new Label("", ResourceManager.shared().lblStyleMoneyYellow);
        lblMoneyLose.setWidth(175);
        lblMoneyLose.setAlignment(Align.center);
        lblMoneyLose.setPosition(0f, 0);
        addActor(lblMoneyWin);
        addActor(lblMoneyLose);
        setWidth(175);
        setScale(0.85f);

    }

    /**
     * Takes the text from the player's preformatted moneyFly string. This variant always clears
     * running actions and rises 80 units.
     */
    public void onFly(final ABSUser player, final int gameID) {
        float x = 0; float y = player.getY();
        if(player.pos == 0 || player.pos == 3){
            lblMoneyWin.setX(40f);
            lblMoneyLose.setX(40f);
        }

        // Every branch of this switch gives the same x: half the group's width left of the
        // player's centre, plus 20.
        switch (gameID) {
            case 2:
            case 4:
            case 5:
            case 8:
                if (player.pos == 4) {
                    if (player.moneyFly.length() > 6) {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                    } else {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                    }
                } else {
                    x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                }
                break;
            case 3:
                if (player.pos == 1 ) {
                    if (player.moneyFly.length() > 4) {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f ;
                    } else {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                    }
                }else if (player.pos == 3) {
                    if (player.moneyFly.length() > 4) {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                    } else {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                    }
                }  else {
                    x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                }
                break;
            default:
                if (player.pos == 3 || player.pos == 0) {
                    if (player.moneyFly.length() > 4) {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                    } else {
                        x = player.getX(Align.center) - (getWidth() / 2) + 20f ;
                    }
                } else {
                    x = player.getX(Align.center) - (getWidth() / 2) + 20f;
                }

                break;
        }
        // Game 9 takes x from the avatar frame and lowers seats 3, 4 and 5 by 30 units. Games 0, 4
        // and 5 start 15 units above the player.
        if (gameID == 9) {
            x = player.getX() - player.img_KhungAvatar.getWidth()/2;
            if(player.pos == 3 || player.pos == 4 || player.pos == 5) y = player.getY() - 30f;
        }
        if(gameID ==0 || gameID ==5 || gameID ==4){
            y = player.getY() + 15f;
        }
        clearActions();
        // This font scale stays on both labels for later calls of every onFly variant.
        lblMoneyWin.setFontScale(1.1f);     lblMoneyLose.setFontScale(1.1f);
        // Any string containing "+" uses the win label. Every other string, including one with no
        // sign, uses the lose label.
        if (player.moneyFly.contains("+")) {
            lblMoneyWin.setVisible(true);
            lblMoneyLose.setVisible(false);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    lblMoneyWin.setText(player.moneyFly);
                }
            });
            setPosition(x, y);
            addAction(Actions.sequence(
                    Actions.moveTo(getX(), y +80, 0.8f),
                    Actions.delay(2.5f),
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            lblMoneyWin.setVisible(false);
                            return true;
                        }
                    }
            ));
        } else {
            lblMoneyLose.setVisible(true);
            lblMoneyWin.setVisible(false);
            setPosition(x, y);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    lblMoneyLose.setText(player.moneyFly);
                }
            });
            addAction(Actions.sequence(
                    Actions.moveTo(getX(), y + 80, 0.8f),
                    Actions.delay(2.5f),
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            lblMoneyLose.setVisible(false);
                            return true;
                        }
                    }
            ));
        }
    }

    /**
     * Places the group at the given coordinates and rises 70 units. Zero counts as a gain and
     * shows "+" followed by the formatted zero.
     */
    public void onFly(float x, float y, long money) {
        clearActions();


        if (money >= 0) {

            final String strmoney = "+" + BaseInfo.formatMoney(money);
            lblMoneyWin.setVisible(true);
            lblMoneyLose.setVisible(false);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    lblMoneyWin.setText(strmoney);
                }
            });
            setPosition(x, y);
            addAction(Actions.sequence(
                    Actions.moveTo(getX(), y + 70f, 0.8f),
                    Actions.delay(2.5f),
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            lblMoneyWin.setVisible(false);
                            return true;
                        }
                    }
            ));
        } else {
            // Negated so the formatted amount carries no sign of its own, and the "-" comes only
            // from the prefix.
            money = -1L * money;
            final String strmoney = "-" +  BaseInfo.formatMoney(money);
            lblMoneyLose.setVisible(true);
            lblMoneyWin.setVisible(false);
            setPosition(x, y);
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    lblMoneyLose.setText(strmoney);
                }
            });
            addAction(Actions.sequence(
                    Actions.moveTo(getX(), y + 70f, 0.8f),
                    Actions.delay(2.5f),
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            lblMoneyLose.setVisible(false);
                            return true;
                        }
                    }
            ));
        }
    }

}
