/*
 * Callback that receives the MultiplayerEvent reported when a multiplayer connection is lost.
 */
package com.zenrebex.common.multiplayer

interface ConnectionLostListener {
  fun onConnectionLost(event: MultiplayerEvent)
}
