/*
 * After a won game, credits the score to the player's progress and submits it through the API
 * client. It then inflates the win layout with the score, the rank for the stored progress, and a
 * Play again button. Both that button and Back go to the select-game screen built by the creator.
 * Back reaches this screen because it is a BackPressListener, which GameActivity checks before
 * leaving.
 */
package com.zenrebex.morskoiboi.screen.win

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.progress.ProgressManager
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.Rank
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.template1.Game
import com.zenrebex.template1.Session
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen

/**
 * Shows the score of the won game, adds it to the player's progress, submits it and shows the
 * rank the progress now gives.
 */
class WinScreen(
    activity: AppCompatActivity,
    game: Game,
    session: Session,
    private val model: WinScreenModel,
    private val apiClient: ApiClient,
    private val progressManager: ProgressManager,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    private val creator: BattleshipScreenCreator,
    multiplayer: RealTimeMultiplayer,
    bluetooth: BluetoothPeer,
    private val settings: BattleshipSettings
) : GameScreen(activity, musicPlayer, screenManager, creator), BackPressListener {

    /**
     * Set on the first onAttach, so if this screen is attached again the score is neither added to
     * progress nor submitted a second time.
     */
    private var scoreAdded = false

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        if (!scoreAdded) {
            scoreAdded = true
            progressManager.addScore(model.score)
            apiClient.submitScore(model.score)
        }
        val view = inflate(inflater, R.layout.win, container)
        // Read only after addScore above, so the rank looks at progress that has already had the
        // chance to include this game.
        val rank = Rank.forScore(settings.progress)
        view.findViewById<TextView>(R.id.score).text = getString(R.string.win_score, model.score)
        view.findViewById<TextView>(R.id.rank).setText(rank.nameRes)
        view.findViewById<ImageView>(R.id.rank_image).setImageResource(rank.bitmapRes)
        view.findViewById<View>(R.id.play_again).setOnClickListener { onBackPressed() }
        return view
    }

    override fun onBackPressed() {
        setScreen(creator.newSelectGameScreen())
    }
}
