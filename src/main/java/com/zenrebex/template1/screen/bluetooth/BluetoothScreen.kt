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
            if (hasPermissions(join = false)) discoverability.makeDiscoverable { waitForPeer() }
        }
        binding.joinGameBtn.setOnClickListener {
            if (hasPermissions(join = true)) setScreen(screenCreator().newDeviceListScreen())
        }
        return binding.root
    }

    /**
     * Android 12+ grants the Bluetooth permissions at run time, and from Android 6 on discovery
     * finds no device without location permission (fine with coarse, in one request on 12+): when
     * one is missing the user is asked, and taps the button again once it is granted.
     */
    private fun hasPermissions(join: Boolean): Boolean {
        val needed = (if (Build.VERSION.SDK_INT >= 31) PERMISSIONS.toList() else emptyList()) +
            (if (join && Build.VERSION.SDK_INT >= 23) LOCATION_PERMISSIONS.toList() else emptyList())
        val missing = needed.any { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing) {
            activity.requestPermissions(needed.toTypedArray(), REQUEST_PERMISSIONS)
        }
        return !missing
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
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
