/*
 * Shows the lost layout once the game is over. Its play-again button and Back both replace this
 * screen with the select-game screen from creator.
 */
package com.zenrebex.morskoiboi.screen.lost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.template1.Game
import com.zenrebex.template1.Session
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen

/**
 * The game is lost; play again (or Back) returns to select-game.
 */
class LostScreen(
    activity: AppCompatActivity,
    game: Game,
    session: Session,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    private val creator: BattleshipScreenCreator,
    multiplayer: RealTimeMultiplayer,
    bluetooth: BluetoothPeer,
    settings: BattleshipSettings
) : GameScreen(activity, musicPlayer, screenManager, creator), BackPressListener {

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflate(inflater, R.layout.lost, container)
        // Play again reuses onBackPressed, so both ways out lead to the same place.
        view.findViewById<View>(R.id.play_again).setOnClickListener { onBackPressed() }
        return view
    }

    override fun onBackPressed() {
        setScreen(creator.newSelectGameScreen())
    }
}
