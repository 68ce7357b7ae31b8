package com.zenrebex.morskoiboi.screen

/**
 * What shows OnlineConnectionLostListener's news to the player during an online match.
 */
interface OnlineGameScreen {
    fun showOpponentLeftDialog()

    fun showConnectionLostDialog()
}
