package com.zenrebex.common.googleapi;

import androidx.annotation.Nullable;

/**
 * The game services the program uses: sign-in, achievements, leaderboard and saved snapshots.
 */
public interface ApiClient {
	boolean isSignedIn();

	void signIn();

	void signOut();

	void setConnectionListener(@Nullable ApiConnectionListener listener);

	void showAchievements();

	void showLeaderboards();

	void unlock(String achievementId);

	void submitScore(int score);

	void saveSnapshot(String name, byte[] data);

	/**
	 * @return the data last saved under name, or null if nothing was saved.
	 */
	@Nullable
	byte[] loadSnapshot(String name);
}
