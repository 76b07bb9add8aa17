/*
 * Gives the game an Image type that builds from a whole texture or a texture region.
 */
package com.ralvelio.jqkpro.component;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image {
	public Image(Texture texture) {
		super(texture);
	}

	public Image(TextureRegion region) {
		super(region);
	}
}
