/*
 * Runs the wrapped action only after game.finish() returns, and shows the delegate in toString.
 */
package com.zenrebex.morskoiboi.screen

import com.zenrebex.template1.Game

class EndGameCommand(private val game: Game, private val delegate: Runnable) : Runnable {
    override fun run() {
        game.finish()
        delegate.run()
    }


    override fun toString(): String {
        return "[EndGameCommand[$delegate]]"
    }
}
