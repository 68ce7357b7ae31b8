package com.zenrebex.common.googleapi;

/**
 * Delivery report for one reliable send; tokenId ties the report to that send.
 */
public interface ReliableMessageSentCallback {

	/**
	 * onRealTimeMessageSent is called when we receive notice of an attempt to
	 * deliver a previous message
	 *
	 * @param statusCode
	 *            the message's delivery status
	 * @param tokenId
	 *            the token of the message
	 * @param recipientParticipantId
	 *            the recipient of the message
	 */
	void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
}
