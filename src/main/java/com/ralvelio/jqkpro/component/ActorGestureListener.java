/*
 * Adapts the scene2d gesture listener so subclasses override tap, pan, fling, touchDown and
 * touchUp with the component InputEvent type. Each library callback casts its event and passes it
 * on, with the same arguments, to the matching overload. Those overloads have empty bodies, so a
 * subclass overrides only the gestures it needs.
 */
package com.ralvelio.jqkpro.component;

public class ActorGestureListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
	@Override
	public void tap(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int count, int button) {
		tap((InputEvent) event, x, y, count, button);
	}

	public void tap(InputEvent event, float x, float y, int count, int button) {
	}

	@Override
	public void pan(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, float deltaX, float deltaY) {
		pan((InputEvent) event, x, y, deltaX, deltaY);
	}

	/**
	 * As in the library, deltaX and deltaY are the movement since the previous pan call.
	 */
	public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
	}

	@Override
	public void fling(com.badlogic.gdx.scenes.scene2d.InputEvent event, float velocityX, float velocityY, int button) {
		fling((InputEvent) event, velocityX, velocityY, button);
	}

	public void fling(InputEvent event, float velocityX, float velocityY, int button) {
	}

	@Override
	public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		touchDown((InputEvent) event, x, y, pointer, button);
	}

	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	}

	@Override
	public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		touchUp((InputEvent) event, x, y, pointer, button);
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}
}
