/*
 * Decodes one server message per call on the network reader thread: a command byte, then that
 * command's fields, all read before returning. The returned Runnable touches the screen only when
 * run, which NetworkUtil arranges on the render thread, so screen must be set first, as
 * MainScreen's constructor does.
 */
package com.ralvelio.jqkpro.clientservice;

import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.stagegame.base.CasinoStage;
import com.ralvelio.jqkpro.stagegame.xocdia.XocDiaStage;

import java.io.DataInputStream;
import java.io.IOException;

/** Reads each server message and gives what the render thread does with it. */
public class ReadData {
	public static MainScreen screen;

	public static Runnable read(DataInputStream in) throws IOException {
		byte command = in.readByte();
		if (command == NetworkUtil.LOGIN) {
			final boolean ok = in.readBoolean();
			final String reason = in.readUTF();
			return new Runnable() {
				@Override
				public void run() {
					screen.dialogWaitting.onHide();
					if (ok) {
						screen.setStage(screen.menu);
					} else {
						screen.dialogThongBao.onShow(reason);
					}
				}
			};
		}
		if (command == NetworkUtil.GAME) {
			final byte gameID = in.readByte();
			final String[] names = new String[in.readByte()];
			for (int i = 0; i < names.length; i++) {
				names[i] = in.readUTF();
			}
			return new Runnable() {
				@Override
				public void run() {
					screen.dialogWaitting.onHide();
					// Game ID 9 gets a XocDiaStage, and any other ID gets a CasinoStage, both
					// given the player names just read.
					screen.setStage(gameID == 9 ? new XocDiaStage(screen, names) : new CasinoStage(screen, names));
				}
			};
		}
		if (command == NetworkUtil.MONEY) {
			final byte seat = in.readByte();
			final long money = in.readLong();
			return new Runnable() {
				@Override
				public void run() {
					if (screen.stage instanceof CasinoStage) {
						((CasinoStage) screen.stage).onMoney(seat, money);
					}
				}
			};
		}
		// An unknown command ends the reader loop in NetworkUtil, which then closes the
		// connection.
		throw new IOException("Unknown command " + command);
	}

	public static void onCannotConnect() {
		screen.dialogWaitting.onHide();
		screen.dialogThongBao.onShow("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i t\u1edbi m\u00e1y ch\u1ee7!");
	}
}
