/*
 * Runs the match for the session player, a PlayerOpponent. Taps on the enemy board become shots.
 * The player's callbacks arrive at listener, which drives the status, sounds, vibration, turn
 * timer and notification. The timer reports to turnListener, which passes the turn on expiry.
 * won() and lost() share the ended flag so only the first end counts, then post an EndGameCommand
 * that leads to the result screen. Outside AndroidGame, setUpChat wraps the player's chat listener
 * and onDetach restores the old one.
 */
package com.zenrebex.morskoiboi.screen.gameplay

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.GameConfiguration
import com.zenrebex.battleship.PokeResult
import com.zenrebex.battleship.Rules
import com.zenrebex.battleship.board.Board
import com.zenrebex.battleship.player.PlayerListener
import com.zenrebex.battleship.player.PlayerOpponent
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.ChatListener
import com.zenrebex.common.ads.AdProvider
import com.zenrebex.common.multiplayer.RealTimeMultiplayer
import com.zenrebex.common.timer.TurnListener
import com.zenrebex.common.timer.TurnTimerController
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.morskoiboi.AndroidGame
import com.zenrebex.morskoiboi.BattleshipSettings
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.ScoreStatistics
import com.zenrebex.morskoiboi.achievement.AchievementsProcessor
import com.zenrebex.morskoiboi.screen.BattleshipScreenCreator
import com.zenrebex.morskoiboi.screen.EndGameCommand
import com.zenrebex.morskoiboi.screen.win.WinScreenModel
import com.zenrebex.morskoiboi.view.BoardView
import com.zenrebex.template1.Game
import com.zenrebex.template1.Session
import com.zenrebex.template1.VibratorWrapperFactory
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.GameScreen
import com.zenrebex.template1.screen.ToNextScreenCommand
import java.util.Random

/**
 * The match itself: the enemy board (tap a cell to shoot on the player's turn) and the player's
 * own. Games against another person get a chat, timed (internet) games a turn timer. The end goes
 * to the win or lost screen.
 */
class GameplayScreen(
    activity: AppCompatActivity,
    private val game: Game,
    private val session: Session,
    private val timerController: TurnTimerController,
    private val notification: GameNotification,
    private val chatAdapter: ChatAdapter,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    private val creator: BattleshipScreenCreator,
    multiplayer: RealTimeMultiplayer,
    bluetooth: BluetoothPeer,
    private val settings: BattleshipSettings,
    rules: Rules,
    random: Random,
    private val scoresCalculator: ScoresCalculator,
    private val soundsFactory: GameplaySoundsFactory,
    private val vibratorFactory: VibratorWrapperFactory,
    private val adProvider: AdProvider,
    private val achievementsProcessor: AchievementsProcessor,
    gameConfiguration: GameConfiguration
) : GameScreen(activity, musicPlayer, screenManager, creator), BackPressListener {

    /**
     * The cast fails at construction unless the session's player is a PlayerOpponent.
     */
    private val player = session.player as PlayerOpponent
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by win, loss, Back or detach; it blocks further shots and any second won() or lost().
     */
    private var ended = false

    private lateinit var sounds: GameplaySounds
    private lateinit var enemyView: BoardView
    private lateinit var myView: BoardView
    private lateinit var status: TextView
    private lateinit var timerText: TextView
    /**
     * The listener the player had before setUpChat, kept for onDetach to restore; it stays null in
     * an AndroidGame.
     */
    private var chatListener: ChatListener? = null

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflate(inflater, R.layout.gameplay, container)
        // Each attach gets its own GameplaySounds, which onDetach releases.
        sounds = soundsFactory.create(this)
        status = view.findViewById(R.id.status)
        timerText = view.findViewById(R.id.timer)
        myView = view.findViewById(R.id.my_board)
        myView.board = player.getBoard()
        enemyView = view.findViewById(R.id.enemy_board)
        enemyView.showShips = false
        enemyView.board = player.getEnemyBoard()
        enemyView.tapListener = BoardView.CellTapListener { x, y -> shoot(x, y) }

        // Only games against a person, meaning anything but AndroidGame, get the chat panel.
        if (game !is AndroidGame) setUpChat(view)
        player.setPlayerListener(listener)
        // Calling the listener once by hand makes the status, timer and notification match the
        // current turn before any callback arrives.
        if (player.isPlayerTurn()) listener.onPlayersTurn() else listener.onOpponentsTurn()
        return view
    }

    private fun setUpChat(view: View) {
        // Clears lines left from any earlier use of the injected adapter.
        chatAdapter.clear()
        view.findViewById<View>(R.id.chat).visibility = View.VISIBLE
        view.findViewById<ListView>(R.id.chat_list).adapter = chatAdapter
        val input = view.findViewById<EditText>(R.id.chat_input)
        view.findViewById<View>(R.id.chat_send).setOnClickListener {
            // Blank or whitespace-only input sends nothing; a sent line is also added locally in
            // the gameplay_chat_me format.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                player.sendChatMessage(text)
                chatAdapter.add(getString(R.string.gameplay_chat_me, text))
                input.setText("")
            }
        }
        // Incoming messages go to the list as well as to the previous listener (the crouton).
        val previous = player.getChatListener()
        // The wrapper below forwards to this listener; when it is null, incoming lines only go to
        // the list.
        chatListener = previous
        player.setChatListener(object : ChatListener {
            override fun showChatCrouton(message: String) {
                chatAdapter.add(message)
                previous?.showChatCrouton(message)
            }
        })
    }

    private fun shoot(x: Int, y: Int) {
        // PlayerOpponent ignores a shot out of turn or at a known cell.
        if (!ended) player.shoot(x, y)
    }

    private val turnListener = object : TurnListener {
        override fun onTick(timeout: Int) {
            // Shows the value the controller reports on each tick through the gameplay_timer
            // string.
            timerText.text = getString(R.string.gameplay_timer, timeout)
        }

        // A game finished behind the opponent-left or connection-lost dialog takes no more turns.
        override fun onFinish() = if (game.isFinished) timerController.stop() else player.passTurn()

        // A resign from the controller counts as a loss: the player resigns and lost() ends the
        // screen.
        override fun onResign() {
            if (game.isFinished) return timerController.stop()
            player.resign()
            lost()
        }

        override fun onCancel() {
            // The timer text is emptied when the controller cancels.
            timerText.text = ""
        }
    }

    private val listener = object : PlayerListener {
        override fun onPlayersTurn() {
            status.setText(R.string.gameplay_your_turn)
            // Only games with a positive turnTimeout are timed: InternetGame's 30 starts the
            // timer, BluetoothGame's 0 does not.
            if (game.turnTimeout > 0) timerController.start(turnListener)
            notification.showYourTurn()
        }

        override fun onOpponentsTurn() {
            status.setText(R.string.gameplay_opponents_turn)
            // Stopping here keeps the player's timer from running into the opponent's turn.
            timerController.stop()
        }

        override fun onShotResult(result: PokeResult) {
            sounds.play(result)
            enemyView.invalidate()
        }

        override fun onShotAt(result: PokeResult) {
            sounds.play(result)
            // Only hits and kills on the player's board vibrate, and only when vibration is
            // enabled in settings.
            if (!result.isMiss && settings.isVibrationEnabled) vibratorFactory.create().vibrate(VIBRATION_MS)
            myView.invalidate()
        }

        override fun onWin() = won()

        override fun onLost() = lost()
    }

    private fun won() {
        if (ended) return
        ended = true
        timerController.stop()
        // Shells are the board's cells minus shots fired. Time is milliseconds since the game
        // started. With RussianScoresCalculator, 63 shells, a combo of 4 and 3 minutes give 63*30
        // + 4*100 + 500 = 2790.
        val statistics = ScoreStatistics(
            Board.SIZE * Board.SIZE - player.getShotsFired(),
            System.currentTimeMillis() - player.getGameStartTime(),
            player.getLongestCombo()
        )
        val score = scoresCalculator.calcScore(statistics)
        // Achievements get the player's own ships, the statistics and the score.
        achievementsProcessor.process(player.getBoard().ships, statistics, score)
        adProvider.showAfterGame()
        // Posted: the end may arrive inside player.shoot(), i.e. inside the tap on the board.
        handler.post(EndGameCommand(game) { setScreen(creator.newWinScreen(game, session, WinScreenModel(score))) })
    }

    private fun lost() {
        if (ended) return
        ended = true
        // Stops the timer so no pass or resign fires after the loss.
        timerController.stop()
        handler.post(EndGameCommand(game) { setScreen(creator.newLostScreen(game, session)) })
    }

    override fun onDetach() {
        // Already finished unless the activity goes away mid-game: then it ends here, as on Back.
        ended = true
        game.finish()
        timerController.stop()
        // Frees this attach's tone generator.
        sounds.release()
        notification.cancel()
        // Restores the listener replaced in setUpChat, so the wrapper holding this screen's
        // adapter does not stay on the player.
        if (game !is AndroidGame) player.setChatListener(chatListener)
        super.onDetach()
    }

    override fun onBackPressed() {
        // Setting ended first means later won() or lost() calls and taps are ignored while Back
        // ends the game.
        ended = true
        EndGameCommand(game, ToNextScreenCommand(screenManager(), creator.newSelectGameScreen())).run()
    }

    private companion object {
        const val VIBRATION_MS = 200L
    }
}
