package com.ralvelio.jqkpro.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralvelio.jqkpro.MainGame;
import com.ralvelio.jqkpro.component.Image;

/** A game's icon on its background in the carousel; a tap is ignored while the carousel is dragged. */
public abstract class MyGameButton extends MyButton {
	public MyGameButton(TextureRegion background, TextureRegion icon) {
		super(background);
		Image image = new Image(icon);
		image.setPosition((getWidth() - image.getWidth()) / 2, (getHeight() - image.getHeight()) / 2);
		addActor(image);
	}

	@Override
	protected void onClick() {
		if (!MainGame.isPan) {
			super.onClick();
		}
	}

	/** Dims the button. */
	public void setMo(boolean mo) {
		for (Actor actor : getChildren()) {
			actor.setColor(mo ? Color.GRAY : Color.WHITE);
		}
	}
}
