/*
 * Edits the sound and vibration flags with two tick boxes. OK, its one button, copies the boxes
 * into BaseInfo and saves them through MyPref.
 */
package com.ralvelio.jqkpro.dialog;

import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.object.TickBox;
import com.ralvelio.jqkpro.screens.MainScreen;

/** Sound and vibration, kept in MyPref and BaseInfo when OK closes it. */
public class DialogSetting extends BaseDialog {
	private TickBox tickAmThanh, tickRung;

	public DialogSetting(final MainScreen screen) {
		super(screen);
		addButton("OK", 400, new Runnable() {
			@Override
			public void run() {
				BaseInfo.gI().isAmThanh = tickAmThanh.isCheck;
				BaseInfo.gI().isRung = tickRung.isCheck;
				screen.game.myPref.putAmthanh(tickAmThanh.isCheck);
				screen.game.myPref.putRung(tickRung.isCheck);
			}
		});
	}

	public void onShow() {
		// Boxes from an earlier showing are removed and rebuilt from BaseInfo, so each showing
		// starts from the saved values.
		if (tickAmThanh != null) {
			tickAmThanh.remove();
			tickRung.remove();
		}
		tickAmThanh = tick(BaseInfo.gI().isAmThanh, "\u00c2m thanh", 320);
		tickRung = tick(BaseInfo.gI().isRung, "Rung", 260);
		show("");
	}

	private TickBox tick(boolean checked, String text, float y) {
		TickBox tickBox = new TickBox(checked, text) {
			// Tapping a box's text does nothing here.
			@Override
			public void onClickLabel() {
			}
		};
		tickBox.setPosition(380, y);
		addActor(tickBox);
		return tickBox;
	}
}
