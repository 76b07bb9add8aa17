/*
 * Drives the menu's game carousel, the table it opens and money messages, with a local game server
 * for the table. Before each test the menu is shown and its ChooseGame is found. stepTo runs a
 * step, waits for the carousel's actions to end and asserts the index reached; goTo presses next
 * until it reaches a target.
 */
package com.ralvelio.jqkpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.actor.ChooseGame;
import com.ralvelio.jqkpro.actor.MoneyFly;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.clientservice.ReadData;
import com.ralvelio.jqkpro.component.ActorGestureListener;
import com.ralvelio.jqkpro.component.ClickListener;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.stagegame.base.CasinoStage;
import com.ralvelio.jqkpro.stagegame.xocdia.XocDiaStage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The menu's game carousel, the table it opens and the money over each seat. */
public class TableTest extends GameTest {
	private ChooseGame chooseGame;

	@BeforeClass
	public static void server() throws Exception {
		startServer();
	}

	@Before
	public void onMenu() throws Exception {
		run(() -> screen.setStage(screen.menu));
		for (Actor actor : screen.menu.getActors()) {
			if (actor instanceof ChooseGame) {
				chooseGame = (ChooseGame) actor;
			}
		}
	}

	private int stepTo(Runnable step, int index) throws Exception {
		run(step);
		await(() -> !chooseGame.hasActions());
		int current = field(chooseGame, "currentIndex");
		assertEquals(index, current);
		return current;
	}

	@Test
	public void carouselStepsAndWraps() throws Exception {
		MyButton next = field(chooseGame, "btn_next"), back = field(chooseGame, "btn_back");
		ActorGestureListener gesture = field(chooseGame, "actorGestureListener");
		InputEvent event = new InputEvent();
		goTo(0);
		// Trace from 0: next wraps to 10, and back returns to 0. A left fling of -2500 jumps to 2,
		// and a right fling returns to 0. After a touch at 600, a pan of -600 steps to 1, and a
		// pan of +300 steps back to 0.
		stepTo(next::precessClicked, 10);
		stepTo(back::precessClicked, 0);
		stepTo(() -> gesture.fling(event, -2500, 0, 0), 2);
		stepTo(() -> gesture.fling(event, 2500, 0, 0), 0);
		stepTo(() -> {
			gesture.touchDown(event, 600, 0, 0, 0);
			gesture.pan(event, 0, 0, -600, 0);
		}, 1);
		stepTo(() -> gesture.pan(event, 300, 0, 300, 0), 0);
		// Panning leaves MainGame.isPan set; the tap test sets and clears it by hand.
		assertTrue(MainGame.isPan);
	}

	private void tap(int icon) throws Exception {
		MyButton[] icons = field(chooseGame, "myListButtonGame");
		run(() -> ((ClickListener) icons[icon].getListeners().peek()).clicked(new InputEvent(), 0, 0));
	}

	private void goTo(int target) throws Exception {
		MyButton next = field(chooseGame, "btn_next");
		for (int index = field(chooseGame, "currentIndex"); index != target;) {
			// next lowers the index and wraps 0 to 10, so reaching 8 from 0 goes 10, 9, 8.
			index = stepTo(next::precessClicked, index == 0 ? 10 : index - 1);
		}
	}

	@Test
	public void centreTapOpensMappedTable() throws Exception {
		goTo(8);
		game.gameID = -1;
		// First icon 7, then icon 8 while a pan is flagged. Neither picks a game, so gameID stays
		// -1 and no waiting dialog is left open.
		tap(7);
		MainGame.isPan = true;
		tap(8);
		assertEquals(-1, game.gameID);
		assertFalse(screen.dialogWaitting.isShowing);

		MainGame.isPan = false;
		tap(8);
		// Icon 8 at index 8 requests game 9. The server's four names then make a XocDiaStage with
		// four seats.
		assertEquals(9, game.gameID);
		await(() -> screen.stage instanceof XocDiaStage);
		assertEquals(4, ((CasinoStage) screen.stage).users.length);

		run(((MyButton) screen.stage.getActors().peek())::precessClicked);
		assertSame(screen.menu, screen.stage);
	}

	private void money(int seat, long money) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Encodes a money message as the network would and decodes it with ReadData. The resulting
		// Runnable runs on the render thread, so no socket is needed.
		NetworkUtil.write(new DataOutputStream(bytes), NetworkUtil.MONEY, (byte) seat, money);
		run(ReadData.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
	}

	@Test
	public void moneyFloatsOverItsSeat() throws Exception {
		// Set before the table is built, since each money change passes the game id on.
		game.gameID = 1;
		CasinoStage table = call(() -> new CasinoStage(screen, new String[] { "a", "b", "c" }));
		run(() -> screen.setStage(table));
		MoneyFly[] flies = field(table, "moneyFlies");
		Label win = field(flies[1], "lblMoneyWin"), lose = field(flies[2], "lblMoneyLose");
		money(1, 1250000);
		await(() -> win.getText().toString().equals("+1.250.000") && win.isVisible());
		// The MoneyFly is centred over its seat: its x is the user's centre minus half the
		// MoneyFly's own width.
		assertEquals(table.users[1].getX(Align.center) - flies[1].getWidth() / 2, flies[1].getX(), 0.01);
		money(2, -5000);
		await(() -> lose.getText().toString().equals("-5.000") && lose.isVisible());
		// A loss shows only the lose label; 1250000 and -5000 format as +1.250.000 and -5.000.
		assertFalse(GameTest.<Label>field(flies[2], "lblMoneyWin").isVisible());
	}

	@Test
	public void formatMoneyGroupsThousands() {
		assertEquals("0", BaseInfo.formatMoney(0));
		assertEquals("999", BaseInfo.formatMoney(999));
		assertEquals("1.000", BaseInfo.formatMoney(1000));
		assertEquals("1.250.000", BaseInfo.formatMoney(1250000));
	}
}
