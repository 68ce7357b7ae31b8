/*
 * Plays one tone per shot result through a ToneGenerator on the music stream at volume 80 out of
 * 100: a long alert for a kill, a short beep for a miss, an acknowledge tone for any other hit.
 * The generator is created on first use and kept until release(); a later play creates it again.
 */
package com.zenrebex.morskoiboi.screen.gameplay

import android.media.AudioManager
import android.media.ToneGenerator
import com.zenrebex.battleship.PokeResult
import com.zenrebex.template1.GameSettings

/**
 * Plain tones for shot results, played only while the sound setting is on.
 */
class GameplaySounds(private val settings: GameSettings) {

    private var tones: ToneGenerator? = null

    fun play(result: PokeResult) {
        if (!settings.isSoundEnabled) return
        // The generator is stored only on success, so after a failed construction tones stays null
        // and the next play tries again.
        val generator = tones ?: try {
            ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME).also { tones = it }
        } catch (e: RuntimeException) {
            // No audio output available: play nothing.
            return
        }
        when {
            result.isKill -> generator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 300)
            result.isMiss -> generator.startTone(ToneGenerator.TONE_PROP_BEEP, 100)
            else -> generator.startTone(ToneGenerator.TONE_PROP_ACK, 150)
        }
    }

    fun release() {
        tones?.release()
        tones = null
    }

    private companion object {
        const val VOLUME = 80
    }
}
