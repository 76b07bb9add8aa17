/*
 * Static settings shared across the game: texts, a phone number and links, two flags, and the
 * server address.
 */
package com.ralvelio.jqkpro.statics;

public class Res {
	public static String version = "1.0";
	public static String WARNING_PROVISION = "B\u1ea1n c\u1ea7n \u0111\u1ed3ng \u00fd v\u1edbi \u0111i\u1ec1u kho\u1ea3n \u0111\u1ec3 ti\u1ebfp t\u1ee5c!";
	public static String TXT_PhoneNumber = "19001234";
	public static String fanpage = "https://www.facebook.com/";
	public static String LINK_PROVISION = "https://www.facebook.com/terms";
	public static boolean onClickOk;
	public static boolean IS_ACTIVE;
	/** The game server; set with -Dserver.host and -Dserver.port, this machine by default. */
	public static String HOST = System.getProperty("server.host", "localhost");
	/**
	 * Integer.getInteger falls back to 7777 when the property is missing or not a number. The
	 * field stays writable so tests can point the client at another port.
	 */
	public static int PORT = Integer.getInteger("server.port", 7777);
}
