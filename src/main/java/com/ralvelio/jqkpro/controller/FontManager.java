/*
 * Hands out scaled fonts and keeps each one so disposeAll can free them together.
 */
package com.ralvelio.jqkpro.controller;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;

/** The game's fonts: libGDX's built-in font, scaled, stands in for tahoma. */
public class FontManager {
	private static FontManager instance;
	private final Array<BitmapFont> fonts = new Array<BitmapFont>();

	public static FontManager getInstance() {
		if (instance == null) {
			instance = new FontManager();
		}
		return instance;
	}

	public BitmapFont getFont(float scale) {
		// Each call makes a new font, even for a scale asked for before, so callers share a font
		// by keeping the returned one.
		BitmapFont font = new BitmapFont();
		font.getData().setScale(scale);
		fonts.add(font);
		return font;
	}

	public void disposeAll() {
		for (BitmapFont font : fonts) {
			font.dispose();
		}
		fonts.clear();
	}
}
