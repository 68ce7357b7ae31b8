package com.zenrebex.common.achievements

/**
 * What the achievements code remembers between games, so that nothing is reported twice.
 */
interface AchievementsSettings {
  fun isUnlocked(achievementId: String): Boolean

  fun setUnlocked(achievementId: String)
}
