/*
 * Declares the application-wide objects available to readers: device, Bluetooth, vibration, music,
 * logging, randomness, painting, billing, the application Context and GameSettings. Each is a
 * read-only property. ApplicationModule, PurchaseModule and PurchaserWrapperModule have providers
 * for all of them except GameSettings.
 */
package com.zenrebex.template1.di

import android.content.Context
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.billing.PurchaseManager
import com.zenrebex.template1.GameSettings
import com.zenrebex.template1.VibratorWrapperFactory
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.purchase.PurchaserWrapper
import com.zenrebex.template1.view.PainterFactory
import java.util.Random
import org.commons.logger.Logger

interface ApplicationComponent {

    val vibratorWrapperFactory: VibratorWrapperFactory

    val musicPlayer: MusicPlayer

    val logger: Logger

    val random: Random

    val bluetoothPeer: BluetoothPeer

    val androidDevice: AndroidDevice

    val painterFactory: PainterFactory

    val purchaserWrapper: PurchaserWrapper

    val purchaseManager: PurchaseManager

    val context: Context

    val gameSettings: GameSettings
}
