/*
 * Wraps the scene2d Actions factory methods, and all but sequence return the library's own actions
 * unchanged.
 */
package com.ralvelio.jqkpro.component;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** The scene2d actions the game uses; sequence gives a component Action. */
public class Actions {
	public static com.badlogic.gdx.scenes.scene2d.Action forever(com.badlogic.gdx.scenes.scene2d.Action action) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(action);
	}

	/**
	 * Returns the library's sequence wrapped in a component Action, so callers get the game's own
	 * type.
	 */
	public static Action sequence(com.badlogic.gdx.scenes.scene2d.Action... actions) {
		final com.badlogic.gdx.scenes.scene2d.Action inner = com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(actions);
		return new Action() {
			@Override
			public boolean act(float delta) {
				// Returns true once the inner sequence has finished all its steps, and the actor
				// then drops the wrapper.
				return inner.act(delta);
			}

			@Override
			public void setActor(Actor actor) {
				// The wrapper and the inner sequence must share the actor, or the child actions
				// would have no actor to act on.
				super.setActor(actor);
				inner.setActor(actor);
			}

			@Override
			public void restart() {
				// Restarting the inner sequence resets its steps, so the wrapper can run again
				// inside forever.
				inner.restart();
			}
		};
	}

	public static com.badlogic.gdx.scenes.scene2d.Action parallel(com.badlogic.gdx.scenes.scene2d.Action... actions) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(actions);
	}

	public static com.badlogic.gdx.scenes.scene2d.Action delay(float duration) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(duration);
	}

	public static com.badlogic.gdx.scenes.scene2d.Action delay(float duration, com.badlogic.gdx.scenes.scene2d.Action action) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(duration, action);
	}

	public static com.badlogic.gdx.scenes.scene2d.Action run(Runnable runnable) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.run(runnable);
	}

	public static com.badlogic.gdx.scenes.scene2d.Action moveTo(float x, float y, float duration) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(x, y, duration);
	}

	public static com.badlogic.gdx.scenes.scene2d.Action scaleTo(float x, float y, float duration) {
		return com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(x, y, duration);
	}
}
