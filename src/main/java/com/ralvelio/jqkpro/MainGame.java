/*
 * Starts the game: create makes the preferences and an asset manager, loads the shared resources,
 * then builds the main screen and shows it.
 */
package com.ralvelio.jqkpro;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.ralvelio.jqkpro.controller.MyPref;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.screens.MainScreen;

public class MainGame extends Game {
	/** True while a drag moves the game carousel; a game icon ignores taps then. */
	public static boolean isPan;
	public int gameID;
	public MainScreen mainScreen;
	public MyPref myPref;
	public AssetManager manager;
	public final PlatformInterface ui;

	public MainGame(PlatformInterface ui) {
		this.ui = ui;
	}

	@Override
	public void create() {
		myPref = new MyPref();
		manager = new AssetManager();
		// Must run before MainScreen is built, because its keyboard and dialogs take regions and
		// fonts from ResourceManager.
		ResourceManager.shared().load(manager);
		mainScreen = new MainScreen(this);
		setScreen(mainScreen);
	}
}
