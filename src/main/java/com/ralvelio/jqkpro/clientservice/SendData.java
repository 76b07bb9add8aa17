package com.ralvelio.jqkpro.clientservice;

import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.network.NetworkUtil;

public class SendData {
	/** type 0 is a game account, 1 a Facebook login with its token. */
	public static void onLogin(String user, String pass, byte type, String token) {
		NetworkUtil.GI().send(NetworkUtil.LOGIN, (byte) BaseInfo.gI().fastLogin, user, pass, type, token);
	}

	public static void onSendGameID(byte gameID) {
		NetworkUtil.GI().send(NetworkUtil.GAME, gameID);
	}
}
