/*
 * Shows a fixed notice that includes Res.TXT_PhoneNumber, with no listener on its OK.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.statics.Res;

public class DialogForgetPass extends DialogThongBao {
	public DialogForgetPass(MainScreen screen) {
		super(screen);
	}

	public void onShow() {
		onShow("Vui l\u00f2ng g\u1ecdi hotline " + Res.TXT_PhoneNumber + " \u0111\u1ec3 l\u1ea5y l\u1ea1i m\u1eadt kh\u1ea9u.");
	}
}
