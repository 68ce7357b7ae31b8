/*
 * Lists Bluetooth devices and joins the one tapped. On attach it lists bonded devices and
 * registers the discovery listener, which adds found devices and hides the progress indicator when
 * discovery ends; Scan starts discovery and shows it. A tap stops discovery, shows a dialog and
 * calls joinGame. Cancelling the dialog cancels the peer; leaving the screen also unregisters the
 * listener and stops discovery.
 */
package com.zenrebex.template1.screen.devicelist

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.R
import com.zenrebex.template1.ScreenCreator
import com.zenrebex.template1.databinding.DeviceListBinding
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.screen.AbstractBluetoothScreen
import com.zenrebex.template1.screen.BluetoothGameCreator
import com.zenrebex.template1.screen.bluetooth.ConnectionLostGameCreator

/**
 * Bonded devices and, after Scan, the discovered ones; a tap connects to the device and waits
 * behind a dialog. A connection opens board setup (AbstractBluetoothScreen).
 */
class DeviceListScreen(
    private val peer: BluetoothPeer,
    gameCreator: BluetoothGameCreator,
    private val discoveryListener: BluetoothDiscoveryListener,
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

    /**
     * Kept in step with the adapter: list position i is devices[i], which is why addDevice appends
     * to both together.
     */
    private val devices = mutableListOf<BluetoothDevice>()
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var binding: DeviceListBinding

    override fun onAttach(inflater: LayoutInflater, container: ViewGroup): View {
        super.onAttach(inflater, container) // keeps the container for the dialog; its placeholder is not used
        binding = DeviceListBinding.inflate(inflater, container, false)
        adapter = ArrayAdapter(activity, R.layout.device_name)
        binding.list.adapter = adapter
        binding.list.setOnItemClickListener { _, _, position, _ -> connect(devices[position]) }
        binding.scanBtn.setOnClickListener { scan() }
        binding.discovering.visibility = View.INVISIBLE
        peer.bondedDevices.forEach(::addDevice)
        discoveryListener.register(::addDevice) { binding.discovering.visibility = View.INVISIBLE }
        return binding.root
    }

    private fun addDevice(device: BluetoothDevice) {
        // Discovery can report a device more than once and can find bonded ones again.
        // BluetoothDevice equality compares addresses, so each device is listed once.
        if (device !in devices) {
            devices.add(device)
            // A device without a name is shown by its address.
            adapter.add(device.name ?: device.address)
        }
    }

    private fun scan() {
        peer.startDiscovery()
        binding.discovering.visibility = View.VISIBLE
    }

    private fun stopDiscovery() {
        peer.cancelDiscovery()
        binding.discovering.visibility = View.INVISIBLE
    }

    private fun connect(device: BluetoothDevice) {
        // Discovery is stopped first because an ongoing discovery slows down a Bluetooth
        // connection.
        stopDiscovery()
        showDialog(getString(R.string.bt_connecting, device.name ?: device.address))
        peer.joinGame(device)
    }

    override fun cancelGameCreation() {
        super.cancelGameCreation()
        peer.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        discoveryListener.unregister()
        peer.cancelDiscovery()
        peer.cancel()
    }
}
