/*
 * Gives the game its own Group type over the scene2d Group.
 */
package com.ralvelio.jqkpro.component;

public class Group extends com.badlogic.gdx.scenes.scene2d.Group {
}
