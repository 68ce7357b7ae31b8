/*
 * Pairs a player with an opponent; bindOpponents points each of two opponents at the other.
 */
package com.zenrebex.template1

class Session(val player: BaseOpponent, val opponent: BaseOpponent) {
  companion object {
    fun bindOpponents(opponent1: BaseOpponent, opponent2: BaseOpponent) {
      opponent1.setOpponent(opponent2)
      opponent2.setOpponent(opponent1)
    }
  }
}
