package facebook;

/** Stand-in for the Facebook sign-in service: it signs in this machine's user and hands back a token. */
public class FacebookSignIn {
	public static String signIn() {
		return "fb:" + System.getProperty("user.name");
	}
}
