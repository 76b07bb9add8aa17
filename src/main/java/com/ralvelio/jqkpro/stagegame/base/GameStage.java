/*
 * Base for the game's stages. Each stage gets a fixed 960 by 540 world fitted to the window, keeps
 * the owning MainScreen for its buttons, and receives input only after openStage is called. The
 * static pool is registered once, when this class first loads.
 */
package com.ralvelio.jqkpro.stagegame.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.screens.MainScreen;

public class GameStage extends Stage {
	static {
		// The stage's input events become the component's, which the game's listeners take.
		Pools.set(com.badlogic.gdx.scenes.scene2d.InputEvent.class, new Pool<com.badlogic.gdx.scenes.scene2d.InputEvent>() {
			@Override
			protected com.badlogic.gdx.scenes.scene2d.InputEvent newObject() {
				return new InputEvent();
			}
		});
	}

	public final MainScreen screen;

	public GameStage(MainScreen screen) {
		super(new FitViewport(960, 540));
		this.screen = screen;
	}

	public void openStage() {
		// This replaces any earlier processor, so only the stage opened last receives input.
		Gdx.input.setInputProcessor(this);
	}
}
