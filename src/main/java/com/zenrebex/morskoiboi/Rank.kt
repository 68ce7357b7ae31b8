package com.zenrebex.morskoiboi

/**
 * Naval ranks from the lowest enlisted up; ENSIGN is the first officer rank. A rank is held from
 * [score] of total progress (the sum of the scores of won games) on.
 */
enum class Rank(val nameRes: Int, val bitmapRes: Int, val score: Int) {
    SEAMAN(R.string.rank_seaman, R.drawable.rank_seaman, 0),
    PETTY_OFFICER(R.string.rank_petty_officer, R.drawable.rank_petty_officer, 5_000),
    CHIEF_PETTY_OFFICER(R.string.rank_chief_petty_officer, R.drawable.rank_chief_petty_officer, 15_000),
    MIDSHIPMAN(R.string.rank_midshipman, R.drawable.rank_midshipman, 30_000),
    ENSIGN(R.string.rank_ensign, R.drawable.rank_ensign, 50_000),
    LIEUTENANT(R.string.rank_lieutenant, R.drawable.rank_lieutenant, 80_000),
    LIEUTENANT_COMMANDER(R.string.rank_lieutenant_commander, R.drawable.rank_lieutenant_commander, 120_000),
    COMMANDER(R.string.rank_commander, R.drawable.rank_commander, 170_000),
    CAPTAIN(R.string.rank_captain, R.drawable.rank_captain, 230_000),
    REAR_ADMIRAL(R.string.rank_rear_admiral, R.drawable.rank_rear_admiral, 300_000),
    VICE_ADMIRAL(R.string.rank_vice_admiral, R.drawable.rank_vice_admiral, 400_000),
    ADMIRAL(R.string.rank_admiral, R.drawable.rank_admiral, 520_000);

    companion object {
        /** The highest rank whose threshold [progress] has reached. */
        fun forScore(progress: Int): Rank = entries.last { progress >= it.score }
    }
}
