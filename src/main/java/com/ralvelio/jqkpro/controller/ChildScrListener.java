/*
 * Callback that a dialog or the keyboard calls when it closes.
 */
package com.ralvelio.jqkpro.controller;

public interface ChildScrListener {
	void onChildScrDismiss();
}
