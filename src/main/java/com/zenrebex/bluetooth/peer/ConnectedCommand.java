/*
 * Captures a BluetoothConnection together with a ConnectionCreationListener, so that running this
 * Runnable later delivers that same connection to the listener's onConnected.
 */
package com.zenrebex.bluetooth.peer;

class ConnectedCommand implements Runnable {

	private final BluetoothConnection mConnection;
	private final ConnectionCreationListener mConnectionCreationListener;

	ConnectedCommand(BluetoothConnection btConnection, ConnectionCreationListener connectionCreationListener) {
		mConnection = btConnection;
		mConnectionCreationListener = connectionCreationListener;
	}

	@Override
	public void run() {
		mConnectionCreationListener.onConnected(mConnection);
	}

}
