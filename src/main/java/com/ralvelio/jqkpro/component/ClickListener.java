/*
 * Passes the scene2d clicked callback, with its event cast to the component InputEvent, to an
 * overload for subclasses.
 */
package com.ralvelio.jqkpro.component;

public class ClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		clicked((InputEvent) event, x, y);
	}

	public void clicked(InputEvent event, float x, float y) {
	}
}
