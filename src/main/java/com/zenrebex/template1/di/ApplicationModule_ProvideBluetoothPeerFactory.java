/*
 * Builds BluetoothPeer objects by passing an AndroidDevice from its provider into
 * ApplicationModule.provideBluetoothPeer. The provider is stored at construction and resolved only
 * inside get, or bypassed by calling the static provideBluetoothPeer with a device already in
 * hand.
 */
package com.zenrebex.template1.di;

import com.zenrebex.bluetooth.peer.BluetoothPeer;
import com.zenrebex.common.AndroidDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothPeerFactory
    implements Factory<BluetoothPeer> {
  private final ApplicationModule module;

  /**
   * Left unresolved until get runs, so no AndroidDevice is requested merely by building this
   * factory.
   */
  private final Provider<AndroidDevice> deviceProvider;

  public ApplicationModule_ProvideBluetoothPeerFactory(
      ApplicationModule module, Provider<AndroidDevice> deviceProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public BluetoothPeer get() {
    // The device is obtained first, and only then is the module asked for the peer.
    return provideBluetoothPeer(module, deviceProvider.get());
  }

  public static ApplicationModule_ProvideBluetoothPeerFactory create(
      ApplicationModule module, Provider<AndroidDevice> deviceProvider) {
    return new ApplicationModule_ProvideBluetoothPeerFactory(module, deviceProvider);
  }

  /** Proxies {@link ApplicationModule#provideBluetoothPeer(AndroidDevice)}. */
  public static BluetoothPeer provideBluetoothPeer(
      ApplicationModule instance, AndroidDevice device) {
    // A null BluetoothPeer from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothPeer(device));
  }
}
