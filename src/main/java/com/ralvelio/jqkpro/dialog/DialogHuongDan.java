/*
 * Shows a fixed help notice through DialogThongBao, with no listener on its OK.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.screens.MainScreen;

public class DialogHuongDan extends DialogThongBao {
	public DialogHuongDan(MainScreen screen) {
		super(screen);
	}

	public void onShow() {
		onShow("\u0110\u0103ng nh\u1eadp ho\u1eb7c ch\u01a1i ngay, ch\u1ecdn tr\u00f2 ch\u01a1i \u1edf gi\u1eefa v\u00e0 v\u00e0o b\u00e0n.");
	}
}
