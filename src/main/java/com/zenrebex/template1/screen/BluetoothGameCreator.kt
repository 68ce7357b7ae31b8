package com.zenrebex.template1.screen

import com.zenrebex.bluetooth.peer.BluetoothConnection
import com.zenrebex.template1.Game
import com.zenrebex.template1.Session

/**
 * Builds the two sides and the game of a Bluetooth match over one connection.
 */
interface BluetoothGameCreator {
  fun createBluetoothSession(connection: BluetoothConnection): Session

  fun createBluetoothGame(connection: BluetoothConnection): Game
}
