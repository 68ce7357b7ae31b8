/*
 * Contract for a named participant that can be told who it plays against.
 */
package com.zenrebex.template1

interface BaseOpponent {
  val name: String
  fun setOpponent(opponent: BaseOpponent)
}
