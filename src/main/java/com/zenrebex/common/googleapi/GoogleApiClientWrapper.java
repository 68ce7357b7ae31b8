package com.zenrebex.common.googleapi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.commons.logger.Ln;

/**
 * STAND-IN for Google sign-in and Play Games services, which this build cannot use. Signing in
 * always succeeds on this device (the player starts signed in, as a silent sign-in would; signing
 * out is remembered). While signed in it keeps what it is sent in a SharedPreferences file, so it
 * survives a restart: unlocked achievement ids, the best submitted score and the snapshots by
 * name. Showing achievements or the leaderboard starts an intent with an action of this project's
 * own that names them in its extras.
 */
public class GoogleApiClientWrapper implements ApiClient {

	private static final String ACTION_SHOW_ACHIEVEMENTS = "com.zenrebex.games.SHOW_ACHIEVEMENTS";
	private static final String ACTION_SHOW_LEADERBOARDS = "com.zenrebex.games.SHOW_LEADERBOARDS";
	private static final String SIGNED_IN = "signed_in";
	private static final String ACHIEVEMENTS = "achievements";
	private static final String BEST_SCORE = "best_score";
	private static final String SNAPSHOT = "snapshot_";

	private final AppCompatActivity mActivity;
	private final SharedPreferences mPreferences;
	@Nullable
	private ApiConnectionListener mListener;

	public GoogleApiClientWrapper(AppCompatActivity activity) {
		mActivity = activity;
		mPreferences = activity.getSharedPreferences("play_games_stand_in", AppCompatActivity.MODE_PRIVATE);
	}

	@Override
	public boolean isSignedIn() {
		return mPreferences.getBoolean(SIGNED_IN, true);
	}

	@Override
	public void signIn() {
		mPreferences.edit().putBoolean(SIGNED_IN, true).apply();
		if (mListener != null) {
			mListener.onConnected();
		}
	}

	@Override
	public void signOut() {
		mPreferences.edit().putBoolean(SIGNED_IN, false).apply();
		if (mListener != null) {
			mListener.onDisconnected();
		}
	}

	@Override
	public void setConnectionListener(@Nullable ApiConnectionListener listener) {
		mListener = listener;
	}

	@Override
	public void showAchievements() {
		Set<String> unlocked = mPreferences.getStringSet(ACHIEVEMENTS, new HashSet<>());
		show(new Intent(ACTION_SHOW_ACHIEVEMENTS).putStringArrayListExtra(ACHIEVEMENTS, new ArrayList<>(unlocked)));
	}

	@Override
	public void showLeaderboards() {
		show(new Intent(ACTION_SHOW_LEADERBOARDS).putExtra(BEST_SCORE, mPreferences.getInt(BEST_SCORE, 0)));
	}

	private void show(Intent intent) {
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// on a device no activity answers the stand-in's action
			Ln.d("no activity to show " + intent.getAction() + " " + intent.getExtras());
		}
	}

	@Override
	public void unlock(String achievementId) {
		if (!isSignedIn()) {
			return;
		}
		Set<String> unlocked = new HashSet<>(mPreferences.getStringSet(ACHIEVEMENTS, new HashSet<>()));
		unlocked.add(achievementId);
		mPreferences.edit().putStringSet(ACHIEVEMENTS, unlocked).apply();
	}

	@Override
	public void submitScore(int score) {
		if (isSignedIn() && score > mPreferences.getInt(BEST_SCORE, 0)) {
			mPreferences.edit().putInt(BEST_SCORE, score).apply();
		}
	}

	@Override
	public void saveSnapshot(String name, byte[] data) {
		if (isSignedIn()) {
			mPreferences.edit().putString(SNAPSHOT + name, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
		}
	}

	@Nullable
	@Override
	public byte[] loadSnapshot(String name) {
		String data = isSignedIn() ? mPreferences.getString(SNAPSHOT + name, null) : null;
		return data == null ? null : Base64.decode(data, Base64.NO_WRAP);
	}
}
