/*
 * Gives the game its own InputEvent type over the scene2d event.
 */
package com.ralvelio.jqkpro.component;

public class InputEvent extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
