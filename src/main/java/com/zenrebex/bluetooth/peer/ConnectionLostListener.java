package com.zenrebex.bluetooth.peer;

/**
 * Told on the main thread when an established BluetoothConnection stops delivering (the peer left,
 * went out of range or the radio was switched off). Not told after disconnect().
 */
public interface ConnectionLostListener {

	void onConnectionLost();

}
