/*
 * Callback pair reporting whether a multiplayer game started or was aborted.
 */
package com.zenrebex.common.multiplayer

interface GameCreationListener {
  fun gameStarted()

  fun gameAborted()
}
