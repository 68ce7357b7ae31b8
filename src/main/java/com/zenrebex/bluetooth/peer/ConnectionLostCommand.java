/*
 * Holds a ConnectionLostListener and notifies it each time this Runnable runs, so the notice can
 * be queued and delivered later.
 */
package com.zenrebex.bluetooth.peer;

/**
 * 
 * forwards call to onConnectionLost()
 * 
 */
class ConnectionLostCommand implements Runnable {

	private final ConnectionLostListener mConnectionLostListener;

	ConnectionLostCommand(ConnectionLostListener connectionLostListener) {
		mConnectionLostListener = connectionLostListener;
	}

	@Override
	public void run() {
		mConnectionLostListener.onConnectionLost();
	}
}
