package com.zenrebex.template1

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ChatListener
import com.zenrebex.template1.databinding.ChatCroutonBinding
import com.zenrebex.template1.databinding.InfoCroutonBinding

/**
 * Shows short messages (croutons) on top of the current screen in the activity's container; each
 * one is removed after a few seconds.
 */
class CroutonManager(
  private val activity: AppCompatActivity,
  private val container: ViewGroup,
  @Suppress("UNUSED_PARAMETER") screenManager: GameScreenManager,
) : ChatListener {

  private val handler = Handler(Looper.getMainLooper())

  /**
   * A chat message from the opponent.
   */
  override fun showChatCrouton(message: String) {
    val binding = ChatCroutonBinding.inflate(activity.layoutInflater, container, false)
    binding.infoMessage.text = message
    show(binding.root, CHAT_DURATION_MS)
  }

  fun showInfoCrouton(message: String) {
    val binding = InfoCroutonBinding.inflate(activity.layoutInflater, container, false)
    binding.infoMessage.text = message
    show(binding.root, INFO_DURATION_MS)
  }

  private fun show(crouton: View, durationMs: Long) {
    // Raised, so a screen added to the container later is still drawn below it.
    crouton.elevation = 100 * activity.resources.displayMetrics.density
    container.addView(crouton)
    handler.postDelayed({ container.removeView(crouton) }, durationMs)
  }

  private companion object {
    const val CHAT_DURATION_MS = 5000L
    const val INFO_DURATION_MS = 3000L
  }
}
