package com.zenrebex.common

/**
 * Shows a chat message that the opponent sent.
 */
interface ChatListener {
  fun showChatCrouton(message: String)
}
