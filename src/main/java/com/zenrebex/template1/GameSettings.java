/*
 * Keeps the player's choices and earnings in the private SharedPreferences file "settings", one
 * key per value and one key per achievement. Getters fall back to defaults for keys never written:
 * sound and vibration on, ads shown, progress 0. Setters write through apply, so a getter sees the
 * new value at once while saving to disk happens in the background.
 */
package com.zenrebex.template1;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrebex.common.achievements.AchievementsSettings;

/**
 * What the player chooses and earns, kept in SharedPreferences across restarts.
 */
public class GameSettings implements AchievementsSettings {

	private static final String PLAYER_NAME = "player_name";
	private static final String SOUND = "sound";
	private static final String VIBRATION = "vibration";
	private static final String NO_ADS = "no_ads";
	private static final String PROGRESS = "progress";
	/**
	 * Joined with an achievement id to form that achievement's own key, e.g. id first_win is
	 * stored under achievement_first_win.
	 */
	private static final String ACHIEVEMENT = "achievement_";

	/**
	 * Protected, so subclasses can read and write their own keys in the same file.
	 */
	protected final SharedPreferences mPreferences;

	public GameSettings(Context context) {
		mPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/**
	 * Empty until the player types a name.
	 */
	public String getPlayerName() {
		return mPreferences.getString(PLAYER_NAME, "");
	}

	public void setPlayerName(String name) {
		mPreferences.edit().putString(PLAYER_NAME, name).apply();
	}

	public boolean isSoundEnabled() {
		return mPreferences.getBoolean(SOUND, true);
	}

	public void setSoundEnabled(boolean enabled) {
		mPreferences.edit().putBoolean(SOUND, enabled).apply();
	}

	public boolean isVibrationEnabled() {
		return mPreferences.getBoolean(VIBRATION, true);
	}

	public void setVibrationEnabled(boolean enabled) {
		mPreferences.edit().putBoolean(VIBRATION, enabled).apply();
	}

	public boolean noAds() {
		return mPreferences.getBoolean(NO_ADS, false);
	}

	/**
	 * Only ever writes true; nothing in this class sets the flag back to false.
	 */
	public void setNoAds() {
		mPreferences.edit().putBoolean(NO_ADS, true).apply();
	}

	/**
	 * The sum of the scores of all won games.
	 */
	public int getProgress() {
		return mPreferences.getInt(PROGRESS, 0);
	}

	/**
	 * Stores the total exactly as given; adding a game's score to the old total is up to the
	 * caller.
	 */
	public void setProgress(int progress) {
		mPreferences.edit().putInt(PROGRESS, progress).apply();
	}

	@Override
	public boolean isUnlocked(String achievementId) {
		return mPreferences.getBoolean(ACHIEVEMENT + achievementId, false);
	}

	@Override
	public void setUnlocked(String achievementId) {
		mPreferences.edit().putBoolean(ACHIEVEMENT + achievementId, true).apply();
	}
}
