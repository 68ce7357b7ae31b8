/*
 * Draws a Board as a square grid of Board.SIZE by Board.SIZE colored cells and turns a finished
 * touch into the cell under it. Setting board triggers a redraw. onDraw maps each cell's state to
 * a color, hiding SHIP cells when showShips is false and marking hits on a dead ship as sunk. Taps
 * are handled only while a tapListener is set.
 */
package com.zenrebex.morskoiboi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenrebex.battleship.Cell
import com.zenrebex.battleship.Vector
import com.zenrebex.battleship.board.Board

/**
 * Draws a 10x10 board as plain filled squares and reports taps as cell coordinates.
 */
class BoardView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun interface CellTapListener {
        fun onCellTapped(x: Int, y: Int)
    }

    /**
     * Any new value, null included, invalidates the view; with null, onDraw returns without
     * drawing.
     */
    var board: Board? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * False for the enemy board: its SHIP cells, if any, are drawn as water.
     */
    var showShips = true

    var tapListener: CellTapListener? = null

    private val paint = Paint()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // With an unconstrained height the width alone sets the side; otherwise the smaller bound
        // wins, e.g. 1080 by 900 gives a 900 by 900 view.
        val side = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) w else minOf(w, h)
        setMeasuredDimension(side, side)
    }

    /**
     * A 900-pixel view with ten cells per side gives 90 pixels per cell.
     */
    private fun cellSize(): Float = minOf(width, height) / Board.SIZE.toFloat()

    override fun onDraw(canvas: Canvas) {
        val board = board ?: return
        val size = cellSize()
        for (x in 0 until Board.SIZE) {
            for (y in 0 until Board.SIZE) {
                val v = Vector(x, y)
                paint.color = colorOf(board, v)
                // Each cell is inset by GAP on all sides, so background lines two pixels wide show
                // between cells; for x 2 and size 90 the rectangle spans 181 to 269.
                canvas.drawRect(x * size + GAP, y * size + GAP, (x + 1) * size - GAP, (y + 1) * size - GAP, paint)
            }
        }
    }

    private fun colorOf(board: Board, v: Vector): Int = when (board.getCell(v)) {
        Cell.EMPTY -> WATER
        Cell.SHIP -> if (showShips) SHIP else WATER
        Cell.MISS -> MISS
        // Only a hit on a ship whose isDead is true is drawn as SUNK; a null ship or a living one
        // stays HIT.
        Cell.HIT -> if (board.shipAt(v)?.isDead == true) SUNK else HIT
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the touch fall through to views below while nobody listens for
        // taps.
        if (tapListener == null) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val size = cellSize()
            // Truncation picks the cell: a touch at x 185 with size 90 gives column 2. Touches
            // beyond the grid give indexes out of range and are dropped below.
            val x = (event.x / size).toInt()
            val y = (event.y / size).toInt()
            performClick()
            // With size 0 the division gives Infinity or NaN, and NaN converts to 0, which alone
            // would pass the range check.
            if (size > 0 && x in 0 until Board.SIZE && y in 0 until Board.SIZE) {
                tapListener?.onCellTapped(x, y)
            }
        }
        // Consuming ACTION_DOWN as well is what lets the view receive the ACTION_UP that ends the
        // gesture.
        return true
    }

    private companion object {
        const val GAP = 1f
        val WATER = Color.rgb(120, 180, 230)
        val SHIP = Color.rgb(90, 90, 100)
        val MISS = Color.rgb(40, 90, 150)
        val HIT = Color.rgb(240, 140, 30)
        val SUNK = Color.rgb(190, 20, 20)
    }
}
