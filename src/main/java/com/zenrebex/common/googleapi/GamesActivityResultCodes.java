package com.zenrebex.common.googleapi;

/**
 * Holder of int result codes; the private constructor blocks instances. The codes run from 10001
 * to 10006, then jump to 10008.
 */
public final class GamesActivityResultCodes {

	private GamesActivityResultCodes() {
	}

	/**
	 * The request did not succeed and needs to be retried.
	 */
	public static final int RESULT_RECONNECT_REQUIRED = 10001;

	/**
	 * The user tried to sign in, and the attempt failed.
	 */
	public static final int RESULT_SIGN_IN_FAILED = 10002;

	/**
	 * The license check failed.
	 */
	public static final int RESULT_LICENSE_FAILED = 10003;

	/**
	 * The application is misconfigured.
	 */
	public static final int RESULT_APP_MISCONFIGURED = 10004;

	/**
	 * The user left the room.
	 */
	public static final int RESULT_LEFT_ROOM = 10005;

	/** Failed due to a general network issue */
	public static final int RESULT_NETWORK_FAILURE = 10006;

	public static final int RESULT_INVALID_ROOM = 10008;
}
