/*
 * Holds one shared set of drawing resources: the texture atlas, two fonts, and the label and text
 * field styles built on them. load must run before any of these fields is read, because they stay
 * null until then.
 */
package com.ralvelio.jqkpro.controller;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;

public class ResourceManager {
	public static final String ATLAS = "data/tuantu.atlas";
	private static ResourceManager instance;

	public TextureAtlas atlasTuanTu;
	public BitmapFont fonttahoma18, fonttahoma22;
	public LabelStyle lblStyleTahoma18, lblStyleMoneyYellow;
	public TextFieldStyle txtStyleLogin;

	public static ResourceManager shared() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	/** Loads the atlas through the game's asset manager and makes the fonts and styles. */
	public void load(AssetManager manager) {
		manager.load(ATLAS, TextureAtlas.class);
		// Blocks until the atlas is loaded, because get fails for an asset that has not finished
		// loading.
		manager.finishLoading();
		atlasTuanTu = manager.get(ATLAS, TextureAtlas.class);
		fonttahoma18 = FontManager.getInstance().getFont(1.2f);
		fonttahoma22 = FontManager.getInstance().getFont(1.5f);
		lblStyleTahoma18 = new LabelStyle(fonttahoma18, Color.WHITE);
		lblStyleMoneyYellow = new LabelStyle(fonttahoma22, Color.YELLOW);
		// The null cursor, selection and background leave the login field drawing its text only.
		txtStyleLogin = new TextFieldStyle(fonttahoma22, Color.BLACK, null, null, null);
	}
}
