/*
 * A view that joins the points passed to addPoint with round-capped strokes, in a fixed RGB color
 * while enabled and gray otherwise; reset clears the list. Every change invalidates the view, so
 * onDraw repaints from the whole list.
 */
package ch.obralix.stromerble_android.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

/** Draws the line through the pins of a pattern, in the order they were added. */
class LineDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val points = mutableListOf<Point>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 8 dp converted to pixels, so on a display density of 2 the stroke is 16 px wide.
        strokeWidth = 8 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    fun addPoint(x: Int, y: Int) {
        points.add(Point(x, y))
        invalidate()
    }

    fun reset() {
        points.clear()
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = if (isEnabled) Color.rgb(0, 150, 136) else Color.GRAY
        // Consecutive pairs become segments: 3 points draw 2 lines, while 0 or 1 point draws
        // nothing.
        points.zipWithNext { from, to -> canvas.drawLine(from.x.toFloat(), from.y.toFloat(), to.x.toFloat(), to.y.toFloat(), paint) }
    }
}
