/*
 * Builds a button as a group of an image with a centred label over it. Every constructor ends in
 * the four-argument one, which adds the image and then the label, sizes the group to the image and
 * installs a click listener. A click goes through onClick, which a subclass may override to add
 * its own gate before precessClicked. Region names are looked up in the shared atlas, so
 * ResourceManager must be loaded first.
 */
package com.ralvelio.jqkpro.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.component.ClickListener;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.controller.ResourceManager;

/** A picture with an optional text on it; a click calls precessClicked() unless it is disabled. */
public abstract class MyButton extends Group {
	private final Image image;
	private final Label label;
	private boolean disabled;

	public MyButton(TextureRegion region) {
		this("", region);
	}

	public MyButton(String regionName) {
		this(ResourceManager.shared().atlasTuanTu.findRegion(regionName));
	}

	public MyButton(String text, TextureRegion region) {
		this(text, region, ResourceManager.shared().fonttahoma18, Color.WHITE);
	}

	public MyButton(String text, TextureRegion region, BitmapFont font, Color color) {
		image = new Image(region);
		label = new Label(text, new LabelStyle(font, color));
		label.setAlignment(Align.center);
		addActor(image);
		addActor(label);
		// The group takes the picture's own size, and sizeChanged stretches both children to
		// match, so a later setSize resizes the picture and keeps the text centred.
		setSize(image.getWidth(), image.getHeight());
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onClick();
			}
		});
	}

	protected void onClick() {
		if (!disabled) {
			precessClicked();
		}
	}

	public abstract void precessClicked();

	@Override
	protected void sizeChanged() {
		image.setSize(getWidth(), getHeight());
		label.setSize(getWidth(), getHeight());
	}

	public void rotateImage(float degrees) {
		// Rotates about the picture's centre, and the label stays upright.
		image.setOrigin(Align.center);
		image.setRotation(degrees);
	}

	public String getText() {
		return label.getText().toString();
	}

	public void setText(String text) {
		label.setText(text);
	}

	public void setAlign(int align) {
		label.setAlignment(align);
	}

	public void changeImage(String regionName) {
		image.setDrawable(new TextureRegionDrawable(ResourceManager.shared().atlasTuanTu.findRegion(regionName)));
	}

	public void setNewImage(String regionName, int index) {
		image.setDrawable(new TextureRegionDrawable(ResourceManager.shared().atlasTuanTu.findRegion(regionName, index)));
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
