/*
 * Shows a full-screen keyboard that types into one MyTextField at a time and echoes that field's
 * text on a line at the top. onShow sets the Enter label, the group to hide and the fields, and
 * onAddKeyBoard puts the keyboard on the stage. onSetTextField chooses the field and must be
 * called before any key is pressed.
 */
package com.ralvelio.jqkpro.object;

import com.badlogic.gdx.graphics.Color;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.component.MyTextField;
import com.ralvelio.jqkpro.controller.ChildScrListener;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.screens.MainScreen;

import java.util.ArrayList;

/** The game's own on-screen keyboard: it types into one text field at a time. */
public class KeyBoard extends Group {
	private static final String KEYS = "1234567890qwertyuiopasdfghjkl_zxcvbnm.@";
	private final MainScreen screen;
	private final Label line;
	private final MyButton enter;
	private MyTextField field;
	private boolean isPassword;
	private String hint;
	private Group group;
	private ChildScrListener listener;
	private ArrayList<MyTextField> fields;

	public KeyBoard(MainScreen screen) {
		this.screen = screen;
		Image bg = new Image(ResourceManager.shared().atlasTuanTu.findRegion("bg_dialog"));
		bg.setSize(960, 540);
		addActor(bg);
		line = new Label("", ResourceManager.shared().lblStyleTahoma18);
		line.setPosition(40, 470);
		addActor(line);
		// The loop runs one step past the last key, so the 39 keys plus a backspace make 40
		// buttons.
		for (int i = 0; i <= KEYS.length(); i++) {
			final String key = i < KEYS.length() ? KEYS.substring(i, i + 1) : "<-";
			MyButton button = new MyButton(key, ResourceManager.shared().atlasTuanTu.findRegion("key"),
					ResourceManager.shared().fonttahoma22, Color.WHITE) {
				@Override
				public void precessClicked() {
					String text = field.getText();
					// Backspace drops the last character and leaves an empty field empty; any
					// other key appends its character.
					field.setText(key.equals("<-") ? text.substring(0, Math.max(0, text.length() - 1)) : text + key);
					showText();
				}
			};
			button.setSize(86, 80);
			// Ten keys per row on a 94 by 88 grid with the top row at y 360; the backspace, i 39,
			// lands in column 9, row 3, at x 856 and y 96.
			button.setPosition(10 + (i % 10) * 94, 360 - (i / 10) * 88);
			addActor(button);
		}
		enter = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("key"),
				ResourceManager.shared().fonttahoma22, Color.WHITE) {
			@Override
			public void precessClicked() {
				onEnter();
			}
		};
		enter.setSize(274, 80);
		enter.setPosition(668, 8);
		addActor(enter);
	}

	/** Puts the keyboard on top of the current stage. */
	public void onAddKeyBoard() {
		screen.stage.addActor(this);
	}

	public void onSetTextField(MyTextField field, boolean isPassword, String hint) {
		this.field = field;
		this.isPassword = isPassword;
		this.hint = hint;
		showText();
	}

	public void onShow(String enterLabel, boolean b, Group group, boolean b2, ChildScrListener listener,
			ArrayList<MyTextField> fields) {
		enter.setText(enterLabel);
		this.group = group;
		this.listener = listener;
		this.fields = fields;
		group.setVisible(false);
	}

	private void showText() {
		String text = field.getText();
		// An empty field shows its hint, and a password field shows one star per character.
		line.setText(text.isEmpty() ? hint : isPassword ? text.replaceAll(".", "*") : text);
	}

	/** Moves to the field with the next index, or closes the keyboard after the last. */
	private void onEnter() {
		for (MyTextField next : fields) {
			if (next.index == field.index + 1) {
				onSetTextField(next, next.isPasswordMode(), next.getMessageText());
				// Indices should run from 0 to size minus one. With fields 0 and 1, Enter on field
				// 0 moves to field 1 and relabels Enter as DONE. Enter on field 1 finds no index
				// 2, so the keyboard closes, the group shows again and the listener is called.
				if (next.index == fields.size() - 1) {
					enter.setText("DONE");
				}
				return;
			}
		}
		remove();
		group.setVisible(true);
		listener.onChildScrDismiss();
	}
}
