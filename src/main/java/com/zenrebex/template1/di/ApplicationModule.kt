/*
 * Supplies process-wide singletons built from the Context and app name given at construction. The
 * BluetoothPeer depends on AndroidDevice for its Bluetooth adapter. Vibration is handed out
 * through a factory rather than as a single wrapper. Logging uses the app's files directory and
 * name, and reports go to analytics events.
 */
package com.zenrebex.template1.di

import android.content.Context
import android.os.Vibrator
import android.util.Log
import com.zenrebex.bluetooth.peer.BluetoothPeer
import com.zenrebex.common.AndroidDevice
import com.zenrebex.common.VibratorWrapper
import com.zenrebex.common.analytics.ExceptionEvent
import com.zenrebex.common.analytics.WarningEvent
import com.zenrebex.template1.NoMusicPlayer
import com.zenrebex.template1.R
import com.zenrebex.template1.VibratorWrapperFactory
import com.zenrebex.template1.music.MusicPlayer
import com.zenrebex.template1.view.PainterFactory
import dagger.Module
import dagger.Provides
import java.util.Random
import java.util.UUID
import javax.inject.Singleton
import org.commons.logger.Config
import org.commons.logger.Logger
import org.commons.logger.LoggerImpl
import org.commons.logger.WarningListener

@Module
class ApplicationModule(private val context: Context, private val appName: String) {

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideMusicPlayer(): MusicPlayer {
        // Every MusicPlayer request gets the same NoMusicPlayer instance.
        return NoMusicPlayer()
    }

    @Provides
    @Singleton
    fun provideRandom(): Random {
        return Random()
    }

    @Provides
    @Singleton
    fun provideAndroidDevice(): AndroidDevice {
        return AndroidDevice(context)
    }

    @Provides
    @Singleton
    fun provideBluetoothPeer(device: AndroidDevice): BluetoothPeer {
        // The UUID comes from a string resource, and UUID.fromString throws
        // IllegalArgumentException if it is not a well-formed UUID, which fails the first request
        // for the peer.
        return BluetoothPeer(device.bluetoothAdapter, UUID.fromString(context.getString(R.string.bluetooth_uuid)))
    }

    @Provides
    @Singleton
    fun provideVibratorWrapperFactory(): VibratorWrapperFactory {
        return object: VibratorWrapperFactory {
            override fun create(): VibratorWrapper {
                // The factory is a singleton, but each create() looks up the vibrator service
                // again and wraps it in a new VibratorWrapper; a null service makes this cast
                // throw.
                return VibratorWrapper(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            }
        }
    }

    @Provides
    @Singleton
    fun provideLogger(): Logger {
        val config = Config(Log.INFO, context.filesDir.path, appName)
        // WARN is reported as a warning, everything else as an exception
        return LoggerImpl(config, WarningListener { e, level -> if (level == Log.WARN) WarningEvent.send(e) else ExceptionEvent.send(e) })
    }

    @Provides
    @Singleton
    fun providePainterFactory(): PainterFactory = PainterFactory()
}
