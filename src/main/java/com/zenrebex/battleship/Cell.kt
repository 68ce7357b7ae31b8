package com.zenrebex.battleship

/** MISS also marks cells known to be empty (the cells around a sunk ship). */
enum class Cell { EMPTY, SHIP, MISS, HIT }
