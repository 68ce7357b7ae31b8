package com.zenrebex.morskoiboi

import com.zenrebex.template1.Game

/**
 * A match against the Android opponent on this device: untimed, nothing to close.
 */
class AndroidGame : Game() {
    override val turnTimeout: Int = 0
}
