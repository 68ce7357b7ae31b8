/*
 * Works on the session player's own board, with pool holding the ships still to place. Board taps
 * go to onCellTapped, which either places the pool's first ship through place() or lifts, turns
 * and returns a placed ship. Every change ends in update(), which redraws the board and enables
 * Done only for a complete fleet. ready() freezes input and calls markReady. setupListener then
 * learns of the start and posts the switch to the gameplay screen.
 */
package com.zenrebex.morskoiboi.screen.boardsetup

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.player.PlayerListener
import com.zenrebex.battleship.player.PlayerOpponent
import com.zenrebex.battleship.ship.Ship
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.morskoiboi.screen.EndGameCommand
import com.zenrebex.morskoiboi.view.BoardView
import com.zenrebex.template1.CroutonManager
import com.zenrebex.template1.Game
import com.zenrebex.template1.Session
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen
import com.zenrebex.template1.screen.ToNextScreenCommand
import java.util.Random

/**
 * The player places the fleet: automatically, or by hand (a tap on water places the largest ship
 * left, horizontally if it fits, else vertically; a tap on a horizontal ship turns it, a tap on a
 * vertical one takes it back). Done marks the player ready; play starts when both sides are.
 */
class BoardSetupScreen(
    activity: AppCompatActivity,
    private val game: Game,
    private val session: Session,
    croutonManager: CroutonManager,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    private val creator: BattleshipScreenCreator,
    multiplayer: RealTimeMultiplayer,
    bluetooth: BluetoothPeer,
    settings: BattleshipSettings,
    device: AndroidDevice,
    private val rules: Rules,
    private val random: Random
) : GameScreen(activity, musicPlayer, screenManager, creator), BackPressListener {

    /**
     * The cast fails at construction if the session's player is not a PlayerOpponent; the screen
     * relies on its board, ready and listener calls.
     */
    private val player = session.player as PlayerOpponent
    private val board = player.getBoard()
    private val handler = Handler(Looper.getMainLooper())
    /** Ships not on the board yet, largest first. */
    private val pool: MutableList<Ship> = rules.newFleet().apply { sortByDescending { it.size } }

    private lateinit var boardView: BoardView
    private lateinit var autoButton: Button
    private lateinit var doneButton: Button
    private lateinit var info: TextView

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflate(inflater, R.layout.board_setup, container)
        boardView = view.findViewById(R.id.board)
        autoButton = view.findViewById(R.id.auto_button)
        doneButton = view.findViewById(R.id.done_button)
        info = view.findViewById(R.id.info)

        // Each attach starts from an empty board, so only placements made on this screen count.
        board.clear()
        boardView.board = board
        boardView.tapListener = BoardView.CellTapListener { x, y -> onCellTapped(x, y) }
        autoButton.setOnClickListener {
            board.clear()
            rules.placeAutomatically(board, random)
            // Automatic placement sets the whole fleet, so the pool is emptied: pool.firstOrNull()
            // then gives null, and taps on water place nothing more.
            pool.clear()
            update()
        }
        doneButton.setOnClickListener { ready() }
        player.setPlayerListener(setupListener)
        update()
        return view
    }

    private fun onCellTapped(x: Int, y: Int) {
        val ship = board.shipAt(Vector(x, y))
        if (ship == null) {
            // Only the largest remaining ship can be placed. It leaves the pool only after place()
            // succeeds, so a tap where it fits neither way changes nothing.
            pool.firstOrNull()?.let { if (place(it, x, y)) pool.remove(it) }
        } else {
            rules.remove(board, ship)
            ship.rotate()
            // A ship that was horizontal is now vertical and is tried at its old corner; a ship
            // that was vertical is now horizontal, and the short-circuit sends it straight back to
            // the pool. Either way a returned ship ends up horizontal: a failed vertical try is
            // rotated back.
            if (ship.isHorizontal || !rules.place(board, ship, ship.x, ship.y)) {
                if (!ship.isHorizontal) ship.rotate()
                pool.add(ship)
                // Re-sorting keeps the largest-first order that the water tap depends on.
                pool.sortByDescending { it.size }
            }
        }
        update()
    }

    /**
     * Tries the ship as it is, then turned. After two failures it is turned back, so a failed try
     * leaves its orientation unchanged.
     */
    private fun place(ship: Ship, x: Int, y: Int): Boolean {
        if (rules.place(board, ship, x, y)) return true
        ship.rotate()
        if (rules.place(board, ship, x, y)) return true
        ship.rotate()
        return false
    }

    private fun update() {
        boardView.invalidate()
        doneButton.isEnabled = rules.isFleetComplete(board)
    }

    private fun ready() {
        // Dropping the tap listener and disabling both buttons keeps the board from changing once
        // the player is marked ready.
        boardView.tapListener = null
        autoButton.isEnabled = false
        doneButton.isEnabled = false
        info.setText(R.string.board_setup_waiting)
        player.markReady()
    }

    private val setupListener = object : PlayerListener {
        // game.isFinished is checked because the match may have been finished before the posted
        // block runs.
        override fun onGameStarted() {
            // Posted: the start may arrive inside markReady(), i.e. inside the Done click.
            handler.post { if (!game.isFinished) setScreen(creator.newGameplayScreen(game, session)) }
        }
    }

    override fun onBackPressed() {
        // Back hands EndGameCommand the game together with a command that moves on to the
        // select-game screen.
        EndGameCommand(game, ToNextScreenCommand(screenManager(), creator.newSelectGameScreen())).run()
    }
}
