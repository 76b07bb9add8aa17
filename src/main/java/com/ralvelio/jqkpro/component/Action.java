/*
 * Gives the game its own Action base type over the scene2d Action.
 */
package com.ralvelio.jqkpro.component;

public abstract class Action extends com.badlogic.gdx.scenes.scene2d.Action {
}
