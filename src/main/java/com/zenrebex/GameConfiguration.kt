package com.zenrebex

/** Configuration of the game build; nothing is configurable yet. */
class GameConfiguration
