/*
 * Builds a tick box beside a text label. A tap on the box flips isCheck and swaps its image
 * between the atlas regions tick and untick, while a tap on the text only calls onClickLabel.
 */
package com.ralvelio.jqkpro.object;

import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.ClickListener;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.controller.ResourceManager;

/** A tick box and its text: tapping the box toggles it, tapping the text calls onClickLabel(). */
public abstract class TickBox extends Group {
	public boolean isCheck;

	public TickBox(boolean checked, String text) {
		isCheck = checked;
		final MyButton box = new MyButton(checked ? "tick" : "untick") {
			@Override
			public void precessClicked() {
				isCheck = !isCheck;
				changeImage(isCheck ? "tick" : "untick");
			}
		};
		Label label = new Label(text, ResourceManager.shared().lblStyleTahoma18);
		// The text sits 10 pixels right of the box, centred on its height, and the group spans out
		// to the text's right edge.
		label.setPosition(box.getWidth() + 10, (box.getHeight() - label.getHeight()) / 2);
		label.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onClickLabel();
			}
		});
		addActor(box);
		addActor(label);
		setSize(label.getRight(), box.getHeight());
	}

	public abstract void onClickLabel();
}
