/*
 * Carries out login and link requests on desktop. Every login ends in SendData.onLogin, with the
 * machine's user name as the user for guest and Facebook logins.
 */
package com.ralvelio.jqkpro.desktop;

import com.badlogic.gdx.Gdx;
import com.ralvelio.jqkpro.PlatformInterface;
import com.ralvelio.jqkpro.clientservice.SendData;

import facebook.FacebookSignIn;

public class DesktopPlatform implements PlatformInterface {
	@Override
	public void onLogin(String user, String pass, byte type, String token) {
		SendData.onLogin(user, pass, type, token);
	}

	/** A guest named after this machine's user. */
	@Override
	public void onLoginDuKhach() {
		onLogin(System.getProperty("user.name"), "", (byte) 0, "");
	}

	@Override
	public void onLoginFacebook() {
		// Type 1 marks a Facebook login, sent with the token FacebookSignIn returns.
		onLogin(System.getProperty("user.name"), "", (byte) 1, FacebookSignIn.signIn());
	}

	@Override
	public void OpenFBLink(String link) {
		Gdx.net.openURI(link);
	}
}
