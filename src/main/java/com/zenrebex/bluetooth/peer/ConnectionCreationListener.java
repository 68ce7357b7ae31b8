package com.zenrebex.bluetooth.peer;

/**
 * Told the outcome of a create or join attempt of BluetoothPeer, on the main thread.
 */
public interface ConnectionCreationListener extends ConnectionSuccessListener, ConnectionFailureListener {
}
