package com.ralvelio.jqkpro.stagegame.xocdia;

import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.stagegame.base.CasinoStage;

/** The table of game 9, its seats in two rows of three. */
public class XocDiaStage extends CasinoStage {
	private static final float[][] SEATS = { { 150, 60 }, { 430, 60 }, { 710, 60 }, { 710, 360 }, { 430, 360 },
			{ 150, 360 } };

	public XocDiaStage(MainScreen screen, String[] names) {
		super(screen, names, SEATS);
	}
}
