/*
 * Maps a GoogleApiClient connection-suspension cause code to a readable label, naming the two
 * known causes.
 */
package com.zenrebex.common.googleapi;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

class GpgsUtils {

	private GpgsUtils() {
	}

	static String connectionCauseToString(int cause) {
		switch (cause) {
		case ConnectionCallbacks.CAUSE_NETWORK_LOST:
			return "CAUSE_NETWORK_LOST";
		case ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED:
			return "CAUSE_SERVICE_DISCONNECTED";
		}

		// Any other code, for example 5, yields "UNKNOWN(5)".
		return "UNKNOWN(" + cause + ")";
	}
}
