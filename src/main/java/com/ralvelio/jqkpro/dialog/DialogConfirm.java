/*
 * Asks a yes-or-no question. The chosen button stores its answer in Res.onClickOk and then calls
 * the listener given to onShow, which must be set before a button is tapped.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.controller.ChildScrListener;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.statics.Res;

/** A question with OK and Cancel; Res.onClickOk tells the listener which was chosen. */
public class DialogConfirm extends BaseDialog {
	private ChildScrListener listener;

	public DialogConfirm(MainScreen screen) {
		super(screen);
		addButton("OK", 290, new Runnable() {
			@Override
			public void run() {
				Res.onClickOk = true;
				listener.onChildScrDismiss();
			}
		});
		addButton("H\u1ee7y", 510, new Runnable() {
			@Override
			public void run() {
				Res.onClickOk = false;
				listener.onChildScrDismiss();
			}
		});
	}

	public void onShow(String msg, String title, ChildScrListener listener) {
		this.listener = listener;
		// The title comes first, then a blank line, then the message.
		show(title + "\n\n" + msg);
	}
}
