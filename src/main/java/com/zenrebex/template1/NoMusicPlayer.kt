package com.zenrebex.template1

import com.zenrebex.template1.music.MusicPlayer

/**
 * The player the application chooses: it plays no music.
 */
class NoMusicPlayer : MusicPlayer
