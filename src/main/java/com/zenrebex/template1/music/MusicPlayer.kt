package com.zenrebex.template1.music

/**
 * Background music; every screen gets the application's one player.
 */
interface MusicPlayer
