/*
 * Runs the login stage against a local game server on a free port. It covers login with its local
 * and server refusals, registration, guest and Facebook logins, and a closed port. Each test
 * starts on the login stage with the notice hidden, and awaitMenu also checks that the waiting
 * dialog has closed.
 */
package com.ralvelio.jqkpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.MyTextField;
import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.object.TickBox;
import com.ralvelio.jqkpro.statics.Res;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The login screen's logins against the game server stand-in. */
public class LoginTest extends GameTest {
	@BeforeClass
	public static void server() throws Exception {
		startServer();
	}

	@Before
	public void onLoginStage() throws Exception {
		run(() -> {
			screen.dialogThongBao.onHide();
			screen.setStage(screen.login);
		});
	}

	private void fill(String... fieldsAndTexts) throws Exception {
		// Takes field names and texts in pairs; an odd count throws on the missing text.
		for (int i = 0; i < fieldsAndTexts.length; i += 2) {
			MyTextField field = field(screen.login, fieldsAndTexts[i]);
			String text = fieldsAndTexts[i + 1];
			run(() -> field.setText(text));
		}
	}

	private void awaitMenu() throws Exception {
		await(() -> screen.stage == screen.menu);
		assertFalse(screen.dialogWaitting.isShowing);
	}

	@Test
	public void loginChecksThenLogsInAndRefusesWrongPassword() throws Exception {
		TickBox terms = field(screen.login, "tickBoxLogin");
		MyButton box = (MyButton) terms.getChildren().first();
		// The first click unticks the terms box, so the login only warns; the second click ticks
		// it again.
		run(box::precessClicked);
		click(screen.login, "btnLogin");
		assertEquals(Res.WARNING_PROVISION, message(screen.dialogThongBao));
		run(box::precessClicked);
		assertTrue(terms.isCheck);
		fill("txtUsername", "", "txtPassword", "");
		click(screen.login, "btnLogin");
		assertTrue(screen.dialogThongBao.isShowing);
		// Empty fields are refused with a notice before any waiting dialog opens.
		assertFalse(screen.dialogWaitting.isShowing);

		// A new name, so the server creates the account, and the preferences keep both values.
		fill("txtUsername", "player1", "txtPassword", "secret");
		click(screen.login, "btnLogin");
		awaitMenu();
		assertEquals("player1", game.myPref.getUsername());
		assertEquals("secret", game.myPref.getPassword());

		// Same name with another password: the refusal text comes from the server, and the stage
		// stays on login.
		onLoginStage();
		fill("txtPassword", "wrong");
		click(screen.login, "btnLogin");
		await(() -> screen.dialogThongBao.isShowing);
		assertEquals("Sai m\u1eadt kh\u1ea9u!", message(screen.dialogThongBao));
		assertFalse(screen.dialogWaitting.isShowing);
		assertSame(screen.login, screen.stage);
	}

	@Test
	public void registerChecksThenCreatesAccount() throws Exception {
		Group groupReg = field(screen.login, "groupReg");
		click(screen.login, "btnReg");
		assertTrue(groupReg.isVisible());
		// Refused forms: all fields empty, a short name with matching passwords, and a
		// confirmation that differs from the password.
		String[][] refused = { { "", "", "" }, { "short", "pass", "pass" }, { "player2", "pass", "other" } };
		for (String[] form : refused) {
			fill("txtUsernameReg", form[0], "txtPasswordReg", form[1], "txtPasswordReg_2", form[2]);
			click(screen.login, "btn_accept");
			assertTrue(screen.dialogThongBao.isShowing);
			assertFalse(screen.dialogWaitting.isShowing);
			run(screen.dialogThongBao::onHide);
		}
		fill("txtUsernameReg", "player2", "txtPasswordReg", "pass", "txtPasswordReg_2", "pass");
		click(screen.login, "btn_accept");
		awaitMenu();

		onLoginStage();
		click(screen.login, "btnReg");
		click(screen.login, "btn_back");
		assertFalse(groupReg.isVisible());
	}

	@Test
	public void playNowAndFacebookOpenMenu() throws Exception {
		click(screen.login, "btnChoiNgay");
		awaitMenu();
		assertFalse(screen.menu.btnBanbe.isVisible());
		onLoginStage();
		click(screen.login, "btnLoginFB");
		awaitMenu();
		assertTrue(screen.menu.btnBanbe.isVisible());
	}

	@Test
	public void unreachableServerGivesNotice() throws Exception {
		int port = Res.PORT;
		// Takes a free port and closes it at once, so nothing listens there.
		try (ServerSocket closed = new ServerSocket(0)) {
			Res.PORT = closed.getLocalPort();
		}
		// Drops the open connection, so the next login must connect anew.
		run(NetworkUtil.GI()::close);
		fill("txtUsername", "player1", "txtPassword", "secret");
		click(screen.login, "btnLogin");
		// Checked right after the click with no wait, so the failure must be handled within the
		// click itself.
		assertFalse(screen.dialogWaitting.isShowing);
		assertTrue(message(screen.dialogThongBao).startsWith("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i"));
		Res.PORT = port;
	}
}
