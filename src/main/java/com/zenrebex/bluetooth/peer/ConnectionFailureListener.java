/*
 * Callback contract for being told that a connection attempt failed.
 */
package com.zenrebex.bluetooth.peer;

interface ConnectionFailureListener {

	void onConnectFailed();

}
