package com.zenrebex.morskoiboi.screen.win

/**
 * What the win screen shows: the score of the won game.
 */
class WinScreenModel(val score: Int)
