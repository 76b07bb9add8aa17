/*
 * Builds the common dialog layout once: a cover, a centred panel and a wrapping message label.
 * Subclasses add buttons with addButton and show text with show. show places the dialog on
 * whichever stage is current at that moment, and onHide takes it off again.
 */
package com.ralvelio.jqkpro.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.screens.MainScreen;

/** A message on a plain panel over the current stage, with the buttons each dialog adds. */
public class BaseDialog extends Group {
	protected final MainScreen screen;
	private final Label lblMessage;
	public boolean isShowing;

	public BaseDialog(MainScreen screen) {
		this.screen = screen;
		Image bg = new Image(ResourceManager.shared().atlasTuanTu.findRegion("bg_dialog"));
		// The cover spans the whole 960 by 540 layout, so taps land on it and not on actors behind
		// the dialog.
		bg.setSize(960, 540);
		addActor(bg);
		Image panel = new Image(ResourceManager.shared().atlasTuanTu.findRegion("panel"));
		panel.setPosition((960 - panel.getWidth()) / 2, (540 - panel.getHeight()) / 2);
		addActor(panel);
		lblMessage = new Label("", ResourceManager.shared().lblStyleTahoma18);
		lblMessage.setWrap(true);
		lblMessage.setAlignment(Align.center);
		lblMessage.setBounds(220, 250, 520, 150);
		addActor(lblMessage);
	}

	protected void addButton(String text, float x, final Runnable onClick) {
		MyButton button = new MyButton(text, ResourceManager.shared().atlasTuanTu.findRegion("key"),
				ResourceManager.shared().fonttahoma22, Color.WHITE) {
			@Override
			public void precessClicked() {
				// The dialog is hidden before the action runs, so an action that shows a dialog
				// again leaves it on screen.
				onHide();
				onClick.run();
			}
		};
		button.setSize(160, 60);
		button.setPosition(x, 150);
		addActor(button);
	}

	protected void show(String message) {
		lblMessage.setText(message);
		screen.stage.addActor(this);
		isShowing = true;
	}

	public void onHide() {
		remove();
		isShowing = false;
	}
}
