/*
 * Wraps a ConnectionCreationListener so that its onConnectFailed call can be handed around and run
 * later as a Runnable.
 */
package com.zenrebex.bluetooth.peer;

class ConnectFailedCommand implements Runnable {

	private final ConnectionCreationListener mConnectionCreationListener;

	ConnectFailedCommand(ConnectionCreationListener connectionCreationListener) {
		mConnectionCreationListener = connectionCreationListener;
	}

	@Override
	public void run() {
		mConnectionCreationListener.onConnectFailed();
	}

}
