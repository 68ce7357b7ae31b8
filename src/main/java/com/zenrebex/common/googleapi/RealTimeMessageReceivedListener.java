package com.zenrebex.common.googleapi;

/**
 * Implemented by whatever is passed to setMessageReceivedListener on the room builder.
 */
public interface RealTimeMessageReceivedListener {

	/**
	 * Called when the message is received
	 *
	 * @param realTimeMessage
	 *            the received message
	 */
	void onRealTimeMessageReceived(RealTimeMessage realTimeMessage);
}
