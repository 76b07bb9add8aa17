package com.ralvelio.jqkpro;

/** What each platform does for the game: logins and opening links. */
public interface PlatformInterface {
	void onLogin(String user, String pass, byte type, String token);

	void onLoginDuKhach();

	void onLoginFacebook();

	void OpenFBLink(String link);
}
