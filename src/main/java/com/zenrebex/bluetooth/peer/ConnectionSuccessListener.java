/*
 * Callback contract that is handed a BluetoothConnection through onConnected.
 */
package com.zenrebex.bluetooth.peer;

public interface ConnectionSuccessListener {

	void onConnected(BluetoothConnection conn);

}
