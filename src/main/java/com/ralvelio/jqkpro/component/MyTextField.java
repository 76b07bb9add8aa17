/*
 * A text field with an index, which KeyBoard uses to pick the next field on Enter.
 */
package com.ralvelio.jqkpro.component;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class MyTextField extends TextField {
	public int index;

	public MyTextField(String text, TextFieldStyle style) {
		super(text, style);
	}
}
