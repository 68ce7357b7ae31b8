/*
 * Builds the main, help, settings, Bluetooth and device-list screens from one set of dependencies
 * given at construction. Each of these methods creates a new screen instance and passes this
 * creator into it along with the dependencies that screen needs. The select-game, internet, game,
 * gameplay and lost screens declared by ScreenCreator are not built here and are left to
 * subclasses.
 */
package com.zenrebex.template1

import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.googleapi.ApiClient
import com.zenrebex.common.multiplayer.InvitationManager
import com.zenrebex.common.ui.ScreenManager
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.purchase.PurchaserWrapper
import com.zenrebex.template1.screen.BluetoothGameCreator
import com.zenrebex.template1.screen.bluetooth.BluetoothDiscoverability
import com.zenrebex.template1.screen.bluetooth.BluetoothScanListener
import com.zenrebex.template1.screen.bluetooth.BluetoothScreen
import com.zenrebex.template1.screen.devicelist.BluetoothDiscoveryListener
import com.zenrebex.template1.screen.devicelist.DeviceListScreen
import com.zenrebex.template1.screen.help.HelpScreen
import com.zenrebex.template1.screen.main.MainScreen
import com.zenrebex.template1.screen.settings.SettingsScreen
import org.commons.logger.LoggerUtils

/**
 * Abstract because it implements only five of the ten ScreenCreator methods; a concrete subclass
 * must supply the other five.
 */
abstract class BaseScreenCreator(
  private val activity: AppCompatActivity,
  private val discoverability: BluetoothDiscoverability,
  private val gameCreator: BluetoothGameCreator,
  private val discoveryListener: BluetoothDiscoveryListener,
  private val scanListener: BluetoothScanListener,
  private val purchaserWrapper: PurchaserWrapper,
  private val apiClient: ApiClient,
  private val settings: GameSettings,
  private val invitationManager: InvitationManager,
  private val musicPlayer: MusicPlayer,
  private val screenManager: ScreenManager,
  private val device: AndroidDevice,
  private val vibratorFactory: VibratorWrapperFactory,
  private val bluetooth: BluetoothPeer,
) : ScreenCreator {

  /**
   * Gives subclasses access to the private ApiClient for the screens they build themselves.
   */
  protected fun apiClient(): ApiClient { return apiClient }

  /**
   * The return type narrows GameScreen to MainScreen, so callers holding this class get the
   * concrete screen type.
   */
  override fun newMainScreen(): MainScreen {
    return MainScreen(
      activity,
      apiClient,
      purchaserWrapper,
      settings,
      invitationManager,
      musicPlayer,
      screenManager,
      this,
    )
  }

  override fun newHelpScreen(): HelpScreen {
    return HelpScreen(activity, musicPlayer, screenManager, this)
  }

  override fun newSettingsScreen(): SettingsScreen {
    return SettingsScreen(
      activity,
      musicPlayer,
      screenManager,
      this,
      apiClient,
      settings,
      device,
      vibratorFactory,
    )
  }

  /**
   * This screen and the device list share the same peer and game creator, but only this one
   * receives the discoverability helper and scan listener; the device list takes the discovery
   * listener instead.
   */
  override fun newBluetoothScreen(): BluetoothScreen {
    return BluetoothScreen(
      bluetooth,
      discoverability,
      gameCreator,
      scanListener,
      activity,
      musicPlayer,
      screenManager,
      this,
    )
  }

  override fun newDeviceListScreen(): DeviceListScreen {
    return DeviceListScreen(
      bluetooth,
      gameCreator,
      discoveryListener,
      activity,
      musicPlayer,
      screenManager,
      this,
    )
  }

  override fun toString(): String {
    return LoggerUtils.getSimpleName(this)
  }
}
