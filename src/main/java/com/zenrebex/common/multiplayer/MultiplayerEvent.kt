/*
 * Events passed to ConnectionLostListener when a multiplayer connection is lost.
 */
package com.zenrebex.common.multiplayer

enum class MultiplayerEvent {
  OPPONENT_LEFT, CONNECTION_LOST,
}
