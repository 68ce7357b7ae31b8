/*
 * Builds the rank list on attach: one rank_row TextView per Rank value, in Rank.values() order,
 * with the rank's icon on the left and its name and score in the text. The row equal to
 * Rank.forScore of the saved progress gets the ranks_yours text, bold type, a pale yellow
 * background and the selected state. Back returns to the select-game screen.
 */
package com.zenrebex.morskoiboi.screen.ranks

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.Rank
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen

/**
 * Every rank with the score it needs, lowest first; the player's own rank is marked.
 */
class RanksListScreen(
    activity: AppCompatActivity,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    private val creator: BattleshipScreenCreator,
    private val settings: BattleshipSettings
) : GameScreen(activity, musicPlayer, screenManager, creator), BackPressListener {

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflate(inflater, R.layout.ranks_list, container)
        val list = view.findViewById<LinearLayout>(R.id.ranks_container)
        val own = Rank.forScore(settings.progress)
        for (rank in Rank.values()) {
            // Inflated with the list as parent but not attached, so it gets LinearLayout params,
            // and addView below attaches it.
            val row = inflater.inflate(R.layout.rank_row, list, false) as TextView
            val name = getString(rank.nameRes)
            // bitmapRes goes on the left; each 0 leaves that side without a drawable.
            row.setCompoundDrawablesWithIntrinsicBounds(rank.bitmapRes, 0, 0, 0)
            if (rank == own) {
                row.text = getString(R.string.ranks_yours, name, rank.score)
                row.setTypeface(row.typeface, Typeface.BOLD)
                row.setBackgroundColor(OWN_BACKGROUND)
                row.isSelected = true
            } else {
                row.text = getString(R.string.ranks_row, name, rank.score)
            }
            list.addView(row)
        }
        return view
    }

    override fun onBackPressed() {
        setScreen(creator.newSelectGameScreen())
    }

    private companion object {
        val OWN_BACKGROUND = Color.rgb(255, 230, 150)
    }
}
