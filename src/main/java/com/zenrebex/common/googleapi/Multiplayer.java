package com.zenrebex.common.googleapi;

public class Multiplayer {

	/**
	 * Extra key under which an invitation is stored.
	 */
	public static final String EXTRA_INVITATION = "invitation";
}
