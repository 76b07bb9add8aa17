/*
 * Builds the menu stage in draw order: a full-screen loading image as the backdrop, then the game
 * carousel at y 120, which is handed this stage through addB, then a friends button that starts
 * hidden.
 */
package com.ralvelio.jqkpro.stagegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.ralvelio.jqkpro.actor.ChooseGame;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.stagegame.base.GameStage;

/** The menu after login: the game carousel, and the friends button of a Facebook login. */
public class MenuStage extends GameStage {
	public MyButton btnBanbe;

	public MenuStage(MainScreen screen) {
		super(screen);
		addActor(new Image(new Texture(Gdx.files.internal("data/loading.png"))));
		ChooseGame chooseGame = new ChooseGame(screen.game);
		chooseGame.setPosition(0, 120);
		addActor(chooseGame);
		chooseGame.addB(this);
		btnBanbe = new MyButton("btn_banbe") {
			@Override
			public void precessClicked() {
			}
		};
		// Subtracting the button's own size plus 10 keeps its top-right corner 10 units inside the
		// 960 by 540 view.
		btnBanbe.setPosition(960 - btnBanbe.getWidth() - 10, 540 - btnBanbe.getHeight() - 10);
		// The login test expects the button to be shown after a Facebook login and to stay hidden
		// after a guest login.
		btnBanbe.setVisible(false);
		addActor(btnBanbe);
	}
}
