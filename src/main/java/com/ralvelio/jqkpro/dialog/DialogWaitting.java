/*
 * A notice with no buttons, so it stays until code calls onHide, as ReadData does.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.screens.MainScreen;

public class DialogWaitting extends BaseDialog {
	public DialogWaitting(MainScreen screen) {
		super(screen);
	}

	public void onShow() {
		show("\u0110ang k\u1ebft n\u1ed1i, vui l\u00f2ng ch\u1edd...");
	}
}
