package com.zenrebex.template1.screen.bluetooth

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothConnection
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.Game
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.screen.BluetoothGameCreator
import com.zenrebex.template1.screen.ToNextScreenCommand

/**
 * The game creator the Bluetooth screens hand to AbstractBluetoothScreen: every Bluetooth game it
 * creates tells the player (a toast) when its connection is lost before the game is finished, ends
 * the game and returns to select-game.
 */
internal class ConnectionLostGameCreator(
    private val creator: BluetoothGameCreator,
    private val activity: AppCompatActivity,
    private val screenManager: ScreenManager,
    private val screenCreator: ScreenCreator,
) : BluetoothGameCreator by creator {

    override fun createBluetoothGame(connection: BluetoothConnection): Game {
        val game = creator.createBluetoothGame(connection)
        connection.setConnectionLostListener {
            if (game.finish()) {
                Toast.makeText(activity, R.string.bt_connection_lost, Toast.LENGTH_LONG).show()
                ToNextScreenCommand(screenManager, screenCreator.newSelectGameScreen()).run()
            }
        }
        return game
    }
}
