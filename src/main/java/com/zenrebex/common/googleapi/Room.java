package com.zenrebex.common.googleapi;

/**
 * Room handle; only its ID is available here.
 */
public class Room {

	public String getRoomId() {
		return null;
	}
}
