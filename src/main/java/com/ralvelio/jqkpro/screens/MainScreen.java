/*
 * Holds one current GameStage and draws it each frame. The keyboard, every dialog and the login
 * and menu stages are built once here and kept for the whole run. Dialogs and the keyboard add
 * themselves to whichever stage is current, so they draw as part of it. The constructor ends on
 * the login stage.
 */
package com.ralvelio.jqkpro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.ralvelio.jqkpro.MainGame;
import com.ralvelio.jqkpro.clientservice.ReadData;
import com.ralvelio.jqkpro.dialog.DialogConfirm;
import com.ralvelio.jqkpro.dialog.DialogForgetPass;
import com.ralvelio.jqkpro.dialog.DialogHuongDan;
import com.ralvelio.jqkpro.dialog.DialogSetting;
import com.ralvelio.jqkpro.dialog.DialogThongBao;
import com.ralvelio.jqkpro.dialog.DialogWaitting;
import com.ralvelio.jqkpro.object.KeyBoard;
import com.ralvelio.jqkpro.stagegame.LoginStage;
import com.ralvelio.jqkpro.stagegame.MenuStage;
import com.ralvelio.jqkpro.stagegame.base.GameStage;

public class MainScreen extends ScreenAdapter {
	public final MainGame game;
	public final KeyBoard keyboard;
	public final DialogWaitting dialogWaitting;
	public final DialogThongBao dialogThongBao;
	public final DialogConfirm dialogConfirm;
	public final DialogHuongDan dialogHuongDan;
	public final DialogSetting dialogSetting;
	public final DialogForgetPass dialogForgetPass;
	public final MenuStage menu;
	public final LoginStage login;
	public GameStage stage;

	public MainScreen(MainGame game) {
		this.game = game;
		// Set first, so server replies decoded by ReadData have a screen to act on.
		ReadData.screen = this;
		keyboard = new KeyBoard(this);
		dialogWaitting = new DialogWaitting(this);
		dialogThongBao = new DialogThongBao(this);
		dialogConfirm = new DialogConfirm(this);
		dialogHuongDan = new DialogHuongDan(this);
		dialogSetting = new DialogSetting(this);
		dialogForgetPass = new DialogForgetPass(this);
		menu = new MenuStage(this);
		login = new LoginStage(this);
		setStage(login);
	}

	/** Makes the given stage the current one. */
	public void setStage(GameStage stage) {
		this.stage = stage;
		// A stage made or shown earlier may hold an old window size, and resize updates only the
		// current stage, so each stage is brought up to date here before openStage.
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		stage.openStage();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}
}
