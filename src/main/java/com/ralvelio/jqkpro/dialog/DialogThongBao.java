package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.controller.ChildScrListener;
import com.ralvelio.jqkpro.screens.MainScreen;

/** A notice with OK, which closes it and calls the listener if any. */
public class DialogThongBao extends BaseDialog {
	private ChildScrListener listener;

	public DialogThongBao(MainScreen screen) {
		super(screen);
		addButton("OK", 400, new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onChildScrDismiss();
				}
			}
		});
	}

	public void onShow(String msg) {
		onShow(msg, null);
	}

	public void onShow(String msg, ChildScrListener listener) {
		this.listener = listener;
		show(msg);
	}
}
