/*
 * Shared base for the UI tests. startGame runs once per class: it fakes GL, starts MainGame
 * headless as a desktop, then waits for its screen. call, run and await block on steps posted to
 * the render thread; field reads private fields, and click and message use it.
 */
package com.ralvelio.jqkpro;

import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.desktop.DesktopPlatform;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.statics.Res;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;

import server.GameServer;

/** Starts the game on the headless backend, as a desktop, and runs test steps on its render thread. */
public abstract class GameTest {
	protected static MainGame game;
	protected static MainScreen screen;

	@BeforeClass
	public static void startGame() throws Exception {
		// Each GL call writes 1 at the current position of any IntBuffer argument that has room.
		// It returns 1, true or an empty string according to the return type, and null for
		// anything else.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> {
					for (Object arg : args == null ? new Object[0] : args) {
						if (arg instanceof IntBuffer && ((IntBuffer) arg).hasRemaining()) {
							((IntBuffer) arg).put(((IntBuffer) arg).position(), 1);
						}
					}
					Class<?> type = method.getReturnType();
					return type == int.class ? 1 : type == boolean.class ? true : type == String.class ? "" : null;
				});
		game = new MainGame(new DesktopPlatform());
		new HeadlessApplication(game) {
			@Override
			public ApplicationType getType() {
				return ApplicationType.Desktop;
			}
		};
		// Polls because the screen is built on the render thread.
		await(() -> game.mainScreen != null);
		screen = game.mainScreen;
	}

	/** Starts the game server stand-in on a free port of this machine. */
	protected static void startServer() throws Exception {
		// Port 0 gets a free port, which is copied into Res.PORT for the client's next connection.
		final GameServer server = new GameServer(0);
		Res.PORT = server.server.getLocalPort();
		Thread thread = new Thread(() -> {
			try {
				server.run();
			} catch (Exception e) {
			}
		});
		// A daemon thread, so the endless accept loop does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
	}

	protected static <T> T call(Callable<T> step) throws Exception {
		FutureTask<T> task = new FutureTask<T>(step);
		Gdx.app.postRunnable(task);
		// Waits up to 10 seconds; an exception thrown by the step comes back wrapped in an
		// ExecutionException.
		return task.get(10, TimeUnit.SECONDS);
	}

	protected static void run(Runnable step) throws Exception {
		call(() -> {
			step.run();
			return null;
		});
	}

	protected static void await(Callable<Boolean> condition) throws Exception {
		// 300 tries with 20 ms sleeps, about six seconds in all.
		for (int i = 0; i < 300; i++) {
			if (call(condition)) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object object, String name) throws Exception {
		// Walks up to Object so private fields of superclasses are found; the nearest declaration
		// wins.
		for (Class<?> type = object.getClass();; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(object);
			} catch (NoSuchFieldException e) {
				if (type == Object.class) {
					throw e;
				}
			}
		}
	}

	protected static void click(Object stage, String button) throws Exception {
		MyButton myButton = field(stage, button);
		run(myButton::precessClicked);
	}

	protected static String message(Object dialog) throws Exception {
		return call(() -> GameTest.<Label>field(dialog, "lblMessage").getText().toString());
	}
}
