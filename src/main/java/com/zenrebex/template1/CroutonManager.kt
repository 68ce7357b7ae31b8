package com.zenrebex.template1

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ChatListener
import com.zenrebex.template1.databinding.ChatCroutonBinding

/**
 * Shows the opponent's chat messages (croutons) on top of the current screen in the activity's
 * container; each one is removed after a few seconds.
 */
class CroutonManager(
  private val activity: AppCompatActivity,
  private val container: ViewGroup,
  @Suppress("UNUSED_PARAMETER") screenManager: GameScreenManager,
) : ChatListener {

  private val handler = Handler(Looper.getMainLooper())

  override fun showChatCrouton(message: String) {
    val binding = ChatCroutonBinding.inflate(activity.layoutInflater, container, false)
    binding.infoMessage.text = message
    val crouton = binding.root
    // Raised, so a screen added to the container later is still drawn below it.
    crouton.elevation = 100 * activity.resources.displayMetrics.density
    container.addView(crouton)
    handler.postDelayed({ container.removeView(crouton) }, DURATION_MS)
  }

  private companion object {
    const val DURATION_MS = 5000L
  }
}
