/*
 * Tests the login stage's own controls: the starting stage and the event pool, a prefilled saved
 * name, the on-screen keyboard, and the remember, forgot-password and fanpage buttons.
 */
package com.ralvelio.jqkpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pools;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.component.ClickListener;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.component.MyTextField;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.stagegame.LoginStage;
import com.ralvelio.jqkpro.statics.Res;

import org.junit.Test;

public class LoginStageTest extends GameTest {
	@Test
	public void startsOnLoginWithSavedName() throws Exception {
		assertTrue(screen.stage instanceof LoginStage);
		assertTrue(Pools.obtain(com.badlogic.gdx.scenes.scene2d.InputEvent.class) instanceof InputEvent);
		// Built on the render thread after the name is saved, so the new stage picks the name up.
		LoginStage login = call(() -> {
			game.myPref.putUsername("saved_name");
			return new LoginStage(screen);
		});
		assertEquals("saved_name", GameTest.<MyTextField>field(login, "txtUsername").getText());
	}

	private void tap(MyTextField field) throws Exception {
		// Calls the field's last listener directly with a fresh event at 0,0. That listener must
		// be a ClickListener, or the cast throws.
		run(() -> ((ClickListener) field.getListeners().peek()).clicked(new InputEvent(), 0, 0));
	}

	private void press(String key) throws Exception {
		run(() -> {
			for (Actor actor : screen.keyboard.getChildren()) {
				if (actor instanceof MyButton && ((MyButton) actor).getText().equals(key)) {
					((MyButton) actor).precessClicked();
					return;
				}
			}
			// Thrown on the render thread, this error reaches the test through call and fails it.
			throw new AssertionError("no key " + key);
		});
	}

	@Test
	public void keyboardTypesMovesAndCloses() throws Exception {
		MyTextField username = field(screen.login, "txtUsername");
		MyTextField password = field(screen.login, "txtPassword");
		Group groupLogin = field(screen.login, "groupLogin");
		run(() -> {
			username.setText("");
			password.setText("");
		});
		// Trace: with both fields cleared, tapping the name field puts the keyboard on the login
		// stage and hides the login group. a, b and backspace leave a; Next moves to the password;
		// 7 shows as a masked star.
		tap(username);
		assertSame(screen.login, screen.keyboard.getStage());
		assertFalse(groupLogin.isVisible());
		press("a");
		press("b");
		press("<-");
		press("Next");
		press("7");
		assertEquals("*", call(() -> GameTest.<Label>field(screen.keyboard, "line").getText().toString()));
		// DONE writes both texts back, shows the login group again and takes the keyboard off its
		// stage.
		press("DONE");
		assertEquals("a", username.getText());
		assertEquals("7", password.getText());
		assertTrue(groupLogin.isVisible());
		assertEquals(null, screen.keyboard.getStage());
	}

	@Test
	public void rememberForgotAndFanpage() throws Exception {
		boolean saved = game.myPref.getSavePas();
		click(screen.login, "btnSavePass");
		assertEquals(!saved, game.myPref.getSavePas());
		// After one click the state is the opposite of saved. So the image must show checkRemem
		// when saved was false, and uncheckRemem when saved was true.
		Image image = (Image) GameTest.<MyButton>field(screen.login, "btnSavePass").getChildren().first();
		assertSame(ResourceManager.shared().atlasTuanTu.findRegion(saved ? "uncheckRemem" : "checkRemem"),
				((TextureRegionDrawable) image.getDrawable()).getRegion());
		// The second click restores the saved preference for later tests.
		click(screen.login, "btnSavePass");
		assertEquals(saved, game.myPref.getSavePas());

		click(screen.login, "btnForgotPass");
		assertTrue(message(screen.dialogForgetPass).contains(Res.TXT_PhoneNumber));
		click(screen.login, "btn_fanpage");
		assertEquals(Res.fanpage, message(screen.dialogThongBao));
	}
}
