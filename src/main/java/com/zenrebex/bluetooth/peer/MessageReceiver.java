/*
 * Callback contract through which each received message arrives as a String.
 */
package com.zenrebex.bluetooth.peer;

public interface MessageReceiver {

	void onMessageReceived(String message);

}
