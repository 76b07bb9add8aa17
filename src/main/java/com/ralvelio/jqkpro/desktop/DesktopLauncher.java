/*
 * Opens the game in a 960 by 540 window, the size the dialogs and keyboard lay out for, with the
 * desktop platform.
 */
package com.ralvelio.jqkpro.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralvelio.jqkpro.MainGame;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("JQK");
		config.setWindowedMode(960, 540);
		new Lwjgl3Application(new MainGame(new DesktopPlatform()), config);
	}
}
