package com.zenrebex.common.googleapi;

public class Multiplayer {

	/**
	 * Extra key under which an invitation is stored.
	 */
	public static final String EXTRA_INVITATION = "invitation";

	/**
	 * Extra key under which the ids of players are stored: those offered and those chosen.
	 */
	public static final String EXTRA_PLAYER_IDS = "player_ids";
}
