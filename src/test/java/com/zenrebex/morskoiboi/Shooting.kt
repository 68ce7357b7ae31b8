package com.zenrebex.morskoiboi

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.zenrebex.battleship.Cell
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.board.Board
import org.robolectric.Shadows.shadowOf

/** A finger tap at [x], [y] on [view], then the main looper runs. */
fun tap(view: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** An unknown cell next to a hit of a ship not sunk yet, else one of a chessboard pattern, else any. */
fun aim(board: Board): Vector {
    val unknown = (0 until 100).map { Vector(it % 10, it / 10) }.filter { board.getCell(it) == Cell.EMPTY }
    return unknown.firstOrNull { v ->
        listOf(Vector(v.x - 1, v.y), Vector(v.x + 1, v.y), Vector(v.x, v.y - 1), Vector(v.x, v.y + 1)).any {
            Board.contains(it) && board.getCell(it) == Cell.HIT && board.shipAt(it) == null
        }
    } ?: unknown.firstOrNull { (it.x + it.y) % 2 == 0 } ?: unknown.first()
}
