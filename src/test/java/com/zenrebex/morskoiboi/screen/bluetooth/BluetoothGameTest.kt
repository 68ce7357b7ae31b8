/*
 * Drives Bluetooth games from BattleshipGameActivity with Robolectric's Bluetooth shadows, while
 * the app's socket work runs on threads of its own. Each test starts on select game with the radio
 * off; openBluetoothScreen turns it on, grants permissions and opens the Bluetooth screen. When
 * hosting, RecordingAdapter keeps the server socket the app opens, so a remote device can connect.
 * send then writes lines into the socket's input, and receive reads the lines the app writes.
 * await alternates looper runs and short sleeps until a condition holds or five seconds pass.
 */
package com.zenrebex.morskoiboi.screen.bluetooth

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_ADVERTISE
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zenrebex.morskoiboi.BattleshipGameActivity
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.screen.boardsetup.BoardSetupScreen
import com.zenrebex.morskoiboi.screen.gameplay.GameplayScreen
import com.zenrebex.morskoiboi.screen.selectgame.BattleshipSelectGameScreen
import com.zenrebex.morskoiboi.screen.win.WinScreen
import com.zenrebex.template1.databinding.BluetoothBinding
import com.zenrebex.template1.databinding.DeviceListBinding
import com.zenrebex.template1.databinding.MainBinding
import com.zenrebex.template1.screen.bluetooth.BluetoothScreen
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowToast

/**
 * Bluetooth games from select game; the test is the remote copy of the game, talking the
 * project's line protocol through Robolectric's socket shadows, and the user who grants the
 * run-time permissions that a phone asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BluetoothGameTest.RecordingAdapter::class])
class BluetoothGameTest {

    /** The stock adapter shadow, keeping the listening socket so that a remote device can connect. */
    @Implements(BluetoothAdapter::class)
    class RecordingAdapter : ShadowBluetoothAdapter() {
        /**
         * Returns the socket the stock shadow creates, unchanged, and keeps it, so the test
         * connects to the same server the app listens on.
         */
        @Implementation
        override fun listenUsingRfcommWithServiceRecord(name: String, uuid: UUID): BluetoothServerSocket =
            super.listenUsingRfcommWithServiceRecord(name, uuid).also { server = it }

        companion object {
            /**
             * It may be written from one of the app's threads and read on the test thread. It is
             * reset before each test so await never sees the socket of an earlier test.
             */
            @Volatile
            var server: BluetoothServerSocket? = null
        }
    }

    private lateinit var activity: BattleshipGameActivity
    private lateinit var socket: BluetoothSocket
    private val screens get() = activity.getActivityComponent().gameScreenManager
    private val view get() = screens.currentScreen!!.view

    /**
     * getDefaultAdapter is deprecated, hence the suppression. The adapter it returns is the one
     * shadowOf controls below.
     */
    @Suppress("DEPRECATION")
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun openSelectGame() {
        RecordingAdapter.server = null
        // The radio starts off so each test decides when it turns on. openBluetoothScreen switches
        // it on.
        shadowOf(adapter).setEnabled(false)
        activity = Robolectric.buildActivity(BattleshipGameActivity::class.java).setup().get()
        MainBinding.bind(view).play.performClick()
    }

    private fun openBluetoothScreen(
        vararg granted: String = arrayOf(BLUETOOTH_CONNECT, BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    ) {
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity.application).grantPermissions(*granted)
        view.findViewById<View>(R.id.via_bluetooth).performClick()
    }

    /**
     * The permissions of the most recent request, as a set so their order does not matter.
     */
    private fun lastRequestedPermissions() = shadowOf(activity).lastRequestedPermission.requestedPermissions.toSet()

    @Test
    fun viaBluetoothWithTheRadioOffAsksForConnectBeforeTheEnableRequest() {
        view.findViewById<View>(R.id.via_bluetooth).performClick()
        // With the radio off and no connect permission, the app asks only for BLUETOOTH_CONNECT.
        assertEquals(setOf(BLUETOOTH_CONNECT), lastRequestedPermissions())
        // generateSequence stops at the first null, so this drains every activity started for a
        // result. The enable request must not be among them.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }
        assertTrue(BluetoothAdapter.ACTION_REQUEST_ENABLE !in started.toList())

        shadowOf(activity.application).grantPermissions(BLUETOOTH_CONNECT)
        view.findViewById<View>(R.id.via_bluetooth).performClick()
        // Once the permission is granted, the same click starts the enable request.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun joinWithoutLocationAsksForItAndStays() {
        openBluetoothScreen(BLUETOOTH_CONNECT, BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE)
        BluetoothBinding.bind(view).joinGameBtn.performClick()
        // Joining needs both location permissions. Without them the app asks for them and stays on
        // the Bluetooth screen.
        assertTrue(lastRequestedPermissions().containsAll(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)))
        assertTrue(screens.currentScreen is BluetoothScreen)
    }

    private fun createGameAndLetAPeerConnect() {
        openBluetoothScreen()
        BluetoothBinding.bind(view).createGameBtn.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, 300, null) // 300 s discoverable
        // The app opens its server socket only after the discoverable result and off the main
        // thread, so the test waits until the shadow has recorded it.
        await("listening") { RecordingAdapter.server != null }
        // deviceConnected gives the test the socket the app accepts. Its input feeder reaches the
        // app's reads, and its output sink collects the app's writes.
        socket = shadowOf(RecordingAdapter.server).deviceConnected(adapter.getRemoteDevice("00:11:22:33:44:55"))
        await("board setup") { screens.currentScreen is BoardSetupScreen }
    }

    @Test
    fun remotePeerPlaysAndResigns() {
        createGameAndLetAPeerConnect()
        view.findViewById<View>(R.id.auto_button).performClick()
        view.findViewById<View>(R.id.done_button).performClick()
        // After Done, the app sends a line of B followed by digits.
        assertTrue(receive().matches(Regex("B\\d+")))

        send("B1000") // above any bid of the app: the remote side shoots first
        await("gameplay") { screens.currentScreen is GameplayScreen }
        // A shot at cell 0,0. The app must answer with a line starting R0,0, then 0 or 1.
        send("S0,0")
        assertTrue(receive().matches(Regex("R0,0,[01].*")))

        // After Q the app shows the win screen and closes the socket.
        send("Q")
        await("win screen") { screens.currentScreen is WinScreen }
        await("disconnected") { !socket.isConnected }
    }

    @Test
    fun lostConnectionIsToldAndReturnsToSelectGame() {
        createGameAndLetAPeerConnect()
        // Closing the feeder ends the app's input stream. The app must then return to select game
        // and show the connection-lost toast.
        shadowOf(socket).inputStreamFeeder.close()
        await("select game") { screens.currentScreen is BattleshipSelectGameScreen }
        assertEquals(activity.getString(R.string.bt_connection_lost), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun joinListsBondedAndFoundDevicesAndATapConnects() {
        openBluetoothScreen()
        // One device is already bonded and another is announced through ACTION_FOUND after
        // scanning starts. The list must name both, the bonded one first.
        val bonded = adapter.getRemoteDevice("00:11:22:33:44:66").also { shadowOf(it).setName("Bonded") }
        shadowOf(adapter).setBondedDevices(setOf(bonded))
        BluetoothBinding.bind(view).joinGameBtn.performClick()
        val list = DeviceListBinding.bind(view)
        // The discovering indicator stays hidden until scan is pressed.
        assertEquals(View.INVISIBLE, list.discovering.visibility)
        list.scanBtn.performClick()
        assertEquals(View.VISIBLE, list.discovering.visibility)
        val found = adapter.getRemoteDevice("00:11:22:33:44:77").also { shadowOf(it).setName("Found") }
        activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found))
        // The ACTION_FOUND broadcast reaches the app's receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Bonded", "Found"), (0 until list.list.count).map { list.list.getItemAtPosition(it) })

        // Tapping the found device at position 1 must connect and lead to board setup.
        shadowOf(list.list).performItemClick(1)
        await("board setup") { screens.currentScreen is BoardSetupScreen }
    }

    /**
     * Each message is one line ending in a newline, the same framing receive reads.
     */
    private fun send(message: String) {
        shadowOf(socket).inputStreamFeeder.apply { write("$message\n".toByteArray()); flush() } // flush wakes the reader
    }

    /** The next line the app wrote to the socket. */
    private fun receive(): String {
        // Reads one byte at a time up to a newline, waiting for each byte. The newline itself is
        // dropped.
        val sink = shadowOf(socket).outputStreamSink
        val line = StringBuilder()
        while (true) {
            await("a message from the app") { sink.available() > 0 }
            // Each byte becomes one char, so only single-byte characters come through intact.
            val c = sink.read()
            if (c == '\n'.code) return line.toString()
            line.append(c.toChar())
        }
    }

    /** Runs the main looper until the background threads bring the condition about. */
    private fun await(what: String, condition: () -> Boolean) {
        // The deadline is five seconds of wall time, not looper time, because the app's threads
        // run in real time.
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            // Idling first lets main-thread work posted by the background threads run before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // A short sleep gives the background threads time before the next try.
            Thread.sleep(10)
        }
    }
}
