/*
 * Checks the exit dialog twice. First the back key opens it and its last child cancels, which
 * leaves Res.onClickOk false and the atlas loaded. Then the exit button and child 3 shut the
 * application down, and the atlas is no longer loaded.
 */
package com.ralvelio.jqkpro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.statics.Res;

import org.junit.Test;

public class ExitTest extends GameTest {
	@Test
	public void exitCancelledThenConfirmed() throws Exception {
		run(() -> screen.login.keyDown(Keys.BACK));
		assertTrue(screen.dialogConfirm.isShowing);
		run(((MyButton) screen.dialogConfirm.getChildren().peek())::precessClicked);
		assertFalse(Res.onClickOk);
		assertFalse(screen.dialogConfirm.isShowing);
		assertTrue(call(() -> game.manager.isLoaded(ResourceManager.ATLAS)));

		click(screen.login, "btn_exit");
		Object app = Gdx.app;
		Gdx.app.postRunnable(((MyButton) screen.dialogConfirm.getChildren().get(3))::precessClicked);
		// Polls the headless application's private running flag at most 100 times, 20 ms apart,
		// which is about two seconds.
		for (int i = 0; i < 100 && (boolean) field(app, "running"); i++) {
			Thread.sleep(20);
		}
		assertFalse((boolean) field(app, "running"));
		assertFalse(game.manager.isLoaded(ResourceManager.ATLAS));
	}
}
