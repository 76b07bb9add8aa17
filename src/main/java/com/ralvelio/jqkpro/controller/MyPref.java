/*
 * Reads and writes the saved login and setting values in the preferences store named jqkpro. Keys
 * that were never saved read as an empty string, or as true for the three flags.
 */
package com.ralvelio.jqkpro.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class MyPref {
	private final Preferences pref = Gdx.app.getPreferences("jqkpro");

	private void put(String key, Object value) {
		// A value that is not a Boolean is written as a String.
		if (value instanceof Boolean) {
			pref.putBoolean(key, (Boolean) value);
		} else {
			pref.putString(key, (String) value);
		}
		// Each write is flushed at once, so the value is persisted before the setter returns.
		pref.flush();
	}

	public String getUsername() {
		return pref.getString("username", "");
	}

	public void putUsername(String username) {
		put("username", username);
	}

	public String getPassword() {
		return pref.getString("password", "");
	}

	public void putPassword(String password) {
		put("password", password);
	}

	public boolean getSavePas() {
		return pref.getBoolean("savePas", true);
	}

	public void putSavePas(boolean savePas) {
		put("savePas", savePas);
	}

	public boolean getRung() {
		return pref.getBoolean("rung", true);
	}

	public void putRung(boolean rung) {
		put("rung", rung);
	}

	public boolean getAmthanh() {
		return pref.getBoolean("amthanh", true);
	}

	public void putAmthanh(boolean amthanh) {
		put("amthanh", amthanh);
	}
}
