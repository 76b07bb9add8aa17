/*
 * Holds one shared instance of login and setting values, made on the first gI call, plus static
 * screen and login flags and a money formatter.
 */
package com.ralvelio.jqkpro.base;

public class BaseInfo {
	private static BaseInfo instance;
	public static float screenX, screenY;
	public static boolean isLoginFB;

	public int fastLogin;
	public String username = "", pass = "";
	public boolean showLogin = true;
	public boolean isRung, isAmThanh;

	public static BaseInfo gI() {
		if (instance == null) {
			instance = new BaseInfo();
		}
		return instance;
	}

	/** 1250000 gives "1.250.000". */
	public static String formatMoney(long money) {
		return String.format(java.util.Locale.US, "%,d", money).replace(',', '.');
	}
}
