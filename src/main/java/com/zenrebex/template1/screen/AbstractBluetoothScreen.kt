/*
 * Base for screens that wait for a Bluetooth game to be set up. Construction makes the screen the
 * peer's connection listener. A connection becomes a session and a game through the
 * BluetoothGameCreator, and the game screen then replaces this one. A failure only rewrites the
 * text of a dialog already on screen. Subclasses call showDialog while waiting, which disables the
 * screen's view until the dialog is closed through cancelGameCreation on back press or removed on
 * detach.
 */
package com.zenrebex.template1.screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothConnection
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.bluetooth.peer.ConnectionCreationListener
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.dialogs.SingleTextDialog
import com.zenrebex.template1.music.MusicPlayer
import org.commons.logger.Ln

abstract class AbstractBluetoothScreen protected constructor(
    bluetoothPeer: BluetoothPeer,
    gameCreator: BluetoothGameCreator,
    activity: AppCompatActivity,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    screenCreator: ScreenCreator
) :
    GameScreen(activity, musicPlayer, screenManager, screenCreator),
    BackPressListener {

    private var dialog: SingleTextDialog? = null
    /**
     * Set in onAttach; showDialog and hideDialog use it, so they must not run before attach.
     */
    private lateinit var container: ViewGroup

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        this.container = container
        return View(activity)
    }

    override fun onBackPressed() {
        if (isDialogShown) {
            cancelGameCreation()
        } else {
            setScreen(screenCreator().newSelectGameScreen())
        }
    }

    private val isDialogShown: Boolean
        get() = dialog != null

    protected open fun cancelGameCreation() {
        hideDialog()

    }

    protected fun showDialog(text: String) {
        (view as Disableable).disable()

        // Inflated against the container only for layout params and not attached, hence the
        // explicit addView below.
        dialog = inflate(R.layout.single_text_dialog, container) as SingleTextDialog
        dialog!!.setText(text)
        container.addView(dialog)
    }

    private fun hideDialog() {
        container.removeView(dialog)
        dialog = null
        (view as Disableable).enable()
    }

    override fun onDetach() {
        super.onDetach()
        if (isDialogShown) {
            hideDialog()
        }
    }

    init {
        bluetoothPeer.connectionListener = object : ConnectionCreationListener {
            override fun onConnected(connection: BluetoothConnection) {

                Ln.d("connected - creating opponent and showing board setup")
                val session = gameCreator.createBluetoothSession(connection)
                val game = gameCreator.createBluetoothGame(connection)
                screenManager().setScreen(screenCreator.newGameScreen(game, session))
            }

            override fun onConnectFailed() {
                // With no dialog on screen, a failed connection is not reported anywhere.
                if (dialog != null) {
                    dialog!!.setText(R.string.connection_failed)
                }
            }
        }
    }
}
