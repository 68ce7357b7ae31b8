package com.zenrebex.common.googleapi;

/**
 * The message sent to the receiver
 *
 */
public class RealTimeMessage {

	/**
	 * The content of the message
	 */
	public final String message;

	/**
	 * The sender's ID
	 */
	public final String senderParticipantId;

	/**
	 * The no-arg constructor sets both fields to empty strings, not null.
	 */
	public RealTimeMessage() {
		senderParticipantId = "";
		message = "";
	}

	/**
	 * STAND-IN: the hub builds each delivered message with its content and its sender.
	 */
	public RealTimeMessage(String message, String senderParticipantId) {
		this.message = message;
		this.senderParticipantId = senderParticipantId;
	}
}
