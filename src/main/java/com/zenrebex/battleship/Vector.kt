package com.zenrebex.battleship

/** A cell position on the board: x is the column, y the row, both 0 until Board.SIZE. */
data class Vector(val x: Int, val y: Int)
