package com.zenrebex.template1.screen.bluetooth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.databinding.BluetoothBinding
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.AbstractBluetoothScreen
import com.zenrebex.template1.screen.BluetoothGameCreator

/**
 * Create game (become discoverable, then wait for a peer behind a dialog) or Join game (the device
 * list). A connection opens board setup (AbstractBluetoothScreen).
 */
class BluetoothScreen(
    private val peer: BluetoothPeer,
    private val discoverability: BluetoothDiscoverability,
    gameCreator: BluetoothGameCreator,
    private val scanListener: BluetoothScanListener,
    activity: AppCompatActivity,
    musicPlayer: MusicPlayer,
    screenManager: ScreenManager,
    screenCreator: ScreenCreator,
) : AbstractBluetoothScreen(
    peer,
    ConnectionLostGameCreator(gameCreator, activity, screenManager, screenCreator),
    activity,
    musicPlayer,
    screenManager,
    screenCreator
) {

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        super.onAttach(inflater, container) // keeps the container for the dialog; its placeholder is not used
        val binding = BluetoothBinding.inflate(inflater, container, false)
        binding.createGameBtn.setOnClickListener {
            if (hasPermissions()) discoverability.makeDiscoverable { waitForPeer() }
        }
        binding.joinGameBtn.setOnClickListener {
            if (hasPermissions()) setScreen(screenCreator().newDeviceListScreen())
        }
        return binding.root
    }

    /**
     * Android 12+ grants the Bluetooth permissions at run time: when one is missing the user is
     * asked, and taps the button again once it is granted.
     */
    private fun hasPermissions(): Boolean {
        if (Build.VERSION.SDK_INT < 31) {
            return true
        }
        val missing = PERMISSIONS.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            activity.requestPermissions(missing.toTypedArray(), REQUEST_PERMISSIONS)
        }
        return missing.isEmpty()
    }

    private fun waitForPeer() {
        peer.createGame()
        showDialog(getString(R.string.bt_waiting_for_opponent))
        // nobody new can find this device once it stops being discoverable
        scanListener.register { cancelGameCreation() }
    }

    override fun cancelGameCreation() {
        super.cancelGameCreation()
        stopWaiting()
    }

    override fun onDetach() {
        super.onDetach()
        discoverability.cancel()
        stopWaiting()
    }

    private fun stopWaiting() {
        peer.cancel()
        scanListener.unregister()
    }

    private companion object {
        const val REQUEST_PERMISSIONS = 2218
        val PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    }
}
