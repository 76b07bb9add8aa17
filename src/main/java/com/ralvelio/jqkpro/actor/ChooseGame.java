/*
 * Shows a carousel of eleven game buttons, five of them visible at a time, and sends the chosen
 * game's ID when the centred button is clicked. Drags, flings and the two arrow buttons step
 * currentIndex forward or backward with wrap-around, through actions queued on this group. Each
 * step calls setAllMybuton, which decides which buttons are shown and animates them into five
 * fixed slots. Clicks on any button other than the centred one are ignored, so a game must first
 * be brought to the centre and then tapped. The arrow buttons are not children of this group, so
 * addB must be called for them to appear.
 */
package com.ralvelio.jqkpro.actor;

import com.ralvelio.jqkpro.MainGame;
import com.ralvelio.jqkpro.clientservice.SendData;
import com.ralvelio.jqkpro.component.Action;
import com.ralvelio.jqkpro.component.Actions;
import com.ralvelio.jqkpro.component.ActorGestureListener;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.stagegame.MenuStage;

public class ChooseGame extends Group{

    private ActorGestureListener actorGestureListener;
    MyButton btn_next,btn_back;
    /**
     * Set on touch down and cleared by the first pan step or by touch up, so only the first drag
     * movement after a press steps at once.
     */
    private boolean isDown;
    /**
     * Drag anchor: the x of the last touch down, or of the last pan step triggered by a 250-unit
     * drag.
     */
    float xTouch;

    private  MainGame game;
    /**
     * Index into myListButtonGame of the button in the centre slot; only that button reacts to
     * clicks.
     */
    private int currentIndex=0;
    private MyGameButton[] myListButtonGame;
    private float W,H,yButton;
    /**
     * Five slot x positions from left to right; slot 2 is the centre.
     */
    private float[] xButton;
    public ChooseGame(MainGame game) {
        this.game=game;
        String[] btn = {"icon_tlmn", "icon_phom", "icon_poker",
                "icon_xito", "icon_lieng", "icon_bacay",
                "icon_maubinh", "icon_chan",
                "icon_xocdia", "icon_sam","icon_tlmnsolo"};
        String[] btn1 = {"nen_tlmn", "nen_phom", "nen_poker",
                "nen_xito", "nen_lieng", "nen_bacay", "nen_maubinh",
                "nen_chan", "nen_xocdia", "nen_sam","nen_tlmnsolo"};

        // The group is as tall as the icon region and a fixed 960 wide.
        H=ResourceManager.shared().atlasTuanTu.findRegion("icon_tlmn").getRegionHeight();
        W=960;
        setSize(W,H);

        myListButtonGame=new MyGameButton[btn.length];
        for (int i = 0; i < btn.length; i++) {
            // Copied into a final local so the anonymous click handler can compare it with
            // currentIndex.
            final int id=i;
            myListButtonGame[i]=new MyGameButton(ResourceManager.shared().atlasTuanTu.findRegion(btn1[i]),
                    ResourceManager.shared().atlasTuanTu.findRegion(btn[i])){
                @Override
                public void precessClicked() {

                    // Clicks on side buttons do nothing. The switch maps carousel order to the
                    // game ID sent, e.g. index 2 sends 8 and index 10 sends 11.
                    if(id == currentIndex) {
                        switch (id) {
                            case 0:
                                game.gameID=1;
                                break;
                            case 1:
                                game.gameID=0;
                                break;
                            case 2:
                                game.gameID=8;
                                break;
                            case 3:
                                game.gameID=2;
                                break;
                            case 4:
                                game.gameID=5;
                                break;
                            case 5:
                                game.gameID=4;
                                break;
                            case 6:
                                game.gameID=3;
                                break;
                            case 7:
                                game.gameID=10;
                                break;
                            case 8:
                                game.gameID=9;
                                break;
                            case 9:
                                game.gameID=6;
                                break;
                            case 10:
                                game.gameID=11;
                            default:
                                break;
                        }
                        // The waiting dialog is shown before the ID is sent as a single byte.
                        game.mainScreen.dialogWaitting.onShow();
                        SendData.onSendGameID((byte) game.gameID);
                    }


                }
            };

            // Centred origin so the scale actions in setAllMybuton shrink each button around its
            // middle.
            myListButtonGame[i].setOrigin(myListButtonGame[i].getWidth() / 2, myListButtonGame[i].getHeight() / 2 );
            addActor(myListButtonGame[i]);
        }
        // xet vi tri
        float wButton=myListButtonGame[0].getWidth();

        xButton = new float[5];
        // With W = 960 the slots are 47.2, 153.6, 480 - wButton/2 - 20, 480 and 576.
        xButton [0]=W * 0.07f-20f;
        xButton [1]=W * 0.16f;
        xButton [2]=W /2-wButton/2-20f;
        xButton [3]=W * 0.5f;
        xButton [4]=W * 0.6f;
        yButton=0;
        addGes();
        // Every button starts in the centre slot, so the first layout animates the side buttons
        // outward from there.
        for (int i = 0; i < myListButtonGame.length; i++) {
            myListButtonGame[i].setX(xButton[2]);
        }

        setForcus(0);
        currentIndex=0;
        setAllMybuton(currentIndex, true);
        btn_next = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("foward")) {
            @Override
            public void precessClicked() {
                // The next arrow steps backward (index - 1) and the back arrow steps forward; both
                // set MainGame.isPan true afterwards.
                onLeft();
                MainGame.isPan = true;
            }
        };
        btn_back = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("foward")) {
            @Override
            public void precessClicked() {
                onRigh();
                MainGame.isPan = true;
            }
        };

        // Both arrows use the same region; the back arrow is rotated to face the other way and
        // sits 20 units higher.
        btn_back.rotateImage(180);
        btn_next.setPosition(W - btn_next.getWidth() - 40, 235);
        btn_back.setPosition(40, btn_next.getY() + 20);
    }

    /**
     * Arrows are added to the menu stage rather than to this group, so their positions are in that
     * stage's coordinates.
     */
    public void addB(MenuStage menu) {
        menu.addActor(btn_back);
        menu.addActor(btn_next);
    }

    private void addGes() {

        actorGestureListener = new ActorGestureListener() {

            @Override
            public void tap(InputEvent e,float x,float y,int count, int button) {
            }
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // Each 250 units dragged past the anchor gives one step and moves the anchor to
                // the current x. Dragging right steps backward, dragging left steps forward.
                if(x-xTouch>250){
                    xTouch=x;
                    isDown=false;
                    onLeft();
                    MainGame.isPan = true;
                }
                else if(xTouch-x>250){
                    isDown=false;
                    onRigh();
                    MainGame.isPan = true;
                    xTouch=x;
                }
                // The first pan after touch down steps once in the direction of deltaX, even for a
                // one-unit move.
                if(isDown) {
                    if (deltaX > 0) {
                        isDown = false;
                        onLeft();
                        MainGame.isPan = true;
                    } else if (deltaX < 0) {

                        isDown = false;
                        onRigh();
                        MainGame.isPan = true;
                    }
                }
            }
            @Override
            public void fling (InputEvent event, float velocityX, float velocityY, int button) {
                int n;
                if(velocityX>0){
                    // The cast applies to velocityX before the integer division, so the step count
                    // is whole multiples of 960. A velocity of 2500 gives 2 steps and anything
                    // under 960 gives none. Zero velocity takes the else branch, also with no
                    // steps.
                    n = (int) velocityX/960;
                    onLeft(n);
                    MainGame.isPan = true;

                }else{
                    n = (int) -velocityX/960;
                    onRigh(n);
                    MainGame.isPan = true;

                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                isDown=false;
            }
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                isDown=true;
                MainGame.isPan=false;
                // Clearing actions stops any fling steps still queued when the user touches again.
                clearActions();
                xTouch=x;

            }

        };
        addListener(actorGestureListener);
    }

    /**
     * Queues n backward steps 0.2 s apart and drops any pending steps. n = 0 queues an empty
     * sequence.
     */
    private void onLeft(int n) {
        clearActions();
        Action[] arrAction = new Action[n];
        for (int i = 0; i < arrAction.length; i++) {
            arrAction[i]=Actions.sequence(Actions.run(new Runnable() {
                @Override
                public void run() {
                    currentIndex = backButton(currentIndex);
                    setAllMybuton(currentIndex,false);
                }
            }),Actions.delay(0.2f));
        }
        addAction(Actions.sequence(arrAction));
    }
    private void onRigh(int n){
        clearActions();
        Action[] arrAction = new Action[n];
        for (int i = 0; i < arrAction.length; i++) {
            arrAction[i]=Actions.sequence(Actions.run(new Runnable() {
                @Override
                public void run() {
                    currentIndex = nextButton(currentIndex);
                    setAllMybuton(currentIndex,true);

                }
            }),Actions.delay(0.2f));
        }
        addAction(Actions.sequence(arrAction));
    }
    /**
     * A single backward step that runs on the group's next act rather than immediately.
     */
    private void onLeft() {
        clearActions();
        addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                currentIndex = backButton(currentIndex);
                setAllMybuton(currentIndex,false);
            }
        }));
    }
    private void onRigh(){
        clearActions();
        addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                currentIndex = nextButton(currentIndex);
                setAllMybuton(currentIndex,true);
            }
        }));
    }
    /**
     * Wraps from the last index to 0; backButton wraps 0 to the last index.
     */
    private int nextButton(int index) {

        return (index != myListButtonGame.length - 1) ?(index + 1) : 0 ;
    }

    private int backButton(int index) {
        return (index != 0) ? index - 1 : (myListButtonGame.length - 1);
    }

    /**
     * Fills the five slots with the buttons from index-2 to index+2, with wrap-around. For
     * example, index 0 with 11 buttons gives 9, 10, 0, 1, 2. Only the first five entries of
     * indexbutton are read.
     */
    private void setAllMybuton(int index, boolean isRigh) {
        setForcus(index);
        final int[] indexbutton=new int[8];
        float[] scale = new float[5];
        indexbutton[0]=backButton(backButton(index));
        indexbutton[1]=backButton(index);
        indexbutton[2]=index;
        indexbutton[3]=nextButton(index);
        indexbutton[4]=nextButton(nextButton(index));
        indexbutton[5] = nextButton(nextButton(nextButton(index)));
        indexbutton[6] = nextButton(nextButton(nextButton(nextButton(index))));
        indexbutton[7] = nextButton(nextButton(nextButton(nextButton(nextButton(index)))));
        scale[0]= 0.65f;
        scale[1]= 0.8f;
        scale[2]= 1f;
        scale[3]= 0.8f;
        scale[4]= 0.65f;
        myListButtonGame[nextButton(nextButton(nextButton(index)))].remove();
        myListButtonGame[nextButton(nextButton(nextButton(nextButton(index))))].remove();
        // Every button is detached, so buttons outside the five slots are not drawn. Each one gets
        // setMo(true), and only the centre button gets setMo(false) once its animation ends.
        for(int i=0;i<myListButtonGame.length;i++){
            myListButtonGame[i].remove();
            myListButtonGame[i].setMo(true);
        }
        // Each visible button moves and scales into its slot over 0.3 s. The scales run 0.65, 0.8,
        // 1, 0.8, 0.65 from left to right.
        for(int i=0;i<5;i++){
            myListButtonGame[indexbutton[i]].clearActions();
            myListButtonGame[indexbutton[i]].addAction(
                    Actions.sequence(Actions.parallel(
                                    Actions.moveTo(xButton[i], yButton, 0.3f),
                                    Actions.scaleTo(scale[i], scale[i],0.3f)
                            ),Actions.run(new Runnable() {
                                 @Override
                                 public void run() {
                                     myListButtonGame [indexbutton[2]].setMo(false);
                                 }
                             })
                    )
            );
        }
        // Re-adding the buttons sets draw order, with later actors drawn on top. The centre button
        // is always drawn last. A forward step draws the left pair above the right pair, and a
        // backward step does the reverse.
        if (isRigh) {
            addActor(myListButtonGame[indexbutton[4]]);
            addActor(myListButtonGame[indexbutton[3]]);
            addActor(myListButtonGame[indexbutton[0]]);
            addActor(myListButtonGame[indexbutton[1]]);
            addActor(myListButtonGame[indexbutton[2]]);
        } else {
            addActor(myListButtonGame[indexbutton[0]]);
            addActor(myListButtonGame[indexbutton[1]]);
            addActor(myListButtonGame[indexbutton[4]]);
            addActor(myListButtonGame[indexbutton[3]]);
            addActor(myListButtonGame[indexbutton[2]]);
        }
    }

    private void setForcus(int pos) {
    }
}
