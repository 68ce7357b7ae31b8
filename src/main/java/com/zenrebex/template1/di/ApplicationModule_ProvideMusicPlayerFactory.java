/*
 * Makes ApplicationModule.provideMusicPlayer available through the Factory interface; the module
 * reference is the only state and each get forwards to the static helper.
 */
package com.zenrebex.template1.di;

import com.zenrebex.template1.music.MusicPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMusicPlayerFactory implements Factory<MusicPlayer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMusicPlayerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MusicPlayer get() {
    return provideMusicPlayer(module);
  }

  public static ApplicationModule_ProvideMusicPlayerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMusicPlayerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideMusicPlayer()}. */
  public static MusicPlayer provideMusicPlayer(ApplicationModule instance) {
    // Each call reaches the module, and a null MusicPlayer from it is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicPlayer());
  }
}
