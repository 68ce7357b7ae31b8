package com.zenrebex.common.googleapi;

class GpgsUtils {

	private GpgsUtils() {
	}

	/**
	 * Maps a connection cause to its name; any other value, e.g. 5, gives "UNKNOWN(5)".
	 */
	static String connectionCauseToString(int i) {
		switch (i) {
		case 2:
			return "CAUSE_NETWORK_LOST";
		case 1:
			return "CAUSE_SERVICE_DISCONNECTED";
		}

		return "UNKNOWN(" + i + ")";
	}
}
