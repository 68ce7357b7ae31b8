package com.zenrebex.common.googleapi;

/**
 * Told when the game services client signs in or out.
 */
public interface ApiConnectionListener {
	void onConnected();

	void onDisconnected();
}
