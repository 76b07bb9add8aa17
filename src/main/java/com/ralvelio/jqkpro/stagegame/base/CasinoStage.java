/*
 * Builds a table in draw order: the background stretched to the 960 by 540 view, one ABSUser per
 * name at the seat with the same index, one MoneyFly per name drawn over all the seats, and a back
 * button that returns to the menu. onMoney later pairs a seat's MoneyFly with that seat's user and
 * passes the game id current at the time of the call.
 */
package com.ralvelio.jqkpro.stagegame.base;

import com.ralvelio.jqkpro.actor.MoneyFly;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.base.ABSUser;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.screens.MainScreen;

/** A game table: a seat for each player the server names, and the money that floats over it. */
public class CasinoStage extends GameStage {
	/**
	 * Six default positions, so the public constructor takes at most six names; a seventh name
	 * would index past this array at the seats[i] lookup.
	 */
	private static final float[][] SEATS = { { 430, 40 }, { 820, 220 }, { 620, 400 }, { 240, 400 }, { 40, 220 },
			{ 430, 260 } };
	public final ABSUser[] users;
	private final MoneyFly[] moneyFlies;

	public CasinoStage(MainScreen screen, String[] names) {
		this(screen, names, SEATS);
	}

	protected CasinoStage(final MainScreen screen, String[] names, float[][] seats) {
		super(screen);
		Image background = new Image(ResourceManager.shared().atlasTuanTu.findRegion("bg_table"));
		background.setSize(960, 540);
		addActor(background);
		users = new ABSUser[names.length];
		moneyFlies = new MoneyFly[names.length];
		for (int i = 0; i < names.length; i++) {
			users[i] = new ABSUser(i, names[i]);
			users[i].setPosition(seats[i][0], seats[i][1]);
			addActor(users[i]);
		}
		// This is a second loop, so every MoneyFly is added after every seat and draws over all of
		// them.
		for (int i = 0; i < names.length; i++) {
			moneyFlies[i] = new MoneyFly(this);
			addActor(moneyFlies[i]);
		}
		// Added last, and the table test relies on that: it presses this button as the stage's
		// last actor.
		MyButton btnBack = new MyButton("btn_Quaylai") {
			@Override
			public void precessClicked() {
				screen.setStage(screen.menu);
			}
		};
		btnBack.setPosition(10, 540 - btnBack.getHeight() - 10);
		addActor(btnBack);
	}

	/** The server's money change for a seat. */
	public void onMoney(int seat, long money) {
		// seat must lie between 0 and names.length minus 1, or the array access throws.
		moneyFlies[seat].onFly(users[seat], money, screen.game.gameID);
	}
}
