/*
 * Replaces a text range with a pill-shaped tag: a rounded rectangle in backgroundColor with the
 * range's text centred inside. The text uses sans-serif at a fixed sp size in textColor. getSize
 * measures with a copy of the paint, while draw sets the same typeface and size on the supplied
 * paint before measuring. Both therefore reach the same text width. getSize leaves fmi untouched,
 * so the span does not alter line metrics.
 */
package com.belbenor.app.view.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import android.util.TypedValue

import com.belbenor.app.R

import core.util.resource.ResHelper

import kotlin.math.abs

class TagSpan(private var textColor: Int, private var backgroundColor: Int, private var textSize: Float = 9f) :
    ReplacementSpan() {
    /**
     * The radius and paddings are resolved to pixels once, at construction.
     */
    private var cornerRadius: Int = ResHelper.getDimensionPixelSize(R.dimen.dp_15)
    private var horizontalPadding: Int = ResHelper.getDimensionPixelSize(R.dimen.dp_6)
    private var startPadding = 0
    /**
     * endPadding is a float from getDimension and is used only in getSize's width.
     */
    private var endPadding = ResHelper.getDimension(R.dimen.dp_0)
    private var backgroundPaint: Paint = Paint()

    init {
        backgroundPaint.isDither = true
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The caller's paint is modified in place, and these settings stay on it after drawing.
        paint.apply {
            typeface =
                Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            // The sp conversion uses the resources' display metrics, so the default 9 follows the
            // user's font scale.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                this@TagSpan.textSize,
                ResHelper.getResources().displayMetrics
            )
            color = textColor
        }

        val textWidth = paint.measureText(text, start, end)

        backgroundPaint.color = backgroundColor
        // The rect spans the full line height from top to bottom. Its width is the text width plus
        // horizontalPadding on each side.
        val rect = RectF(
            x + startPadding,
            top.toFloat(),
            x + startPadding + textWidth + 2 * horizontalPadding,
            bottom.toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint)

        //文本的绘制
        val baseline = (bottom / 2 + (abs(paint.ascent()) - paint.descent()) / 2)
        // This x reduces to rect.left + horizontalPadding. Example: x 100, textWidth 40 and
        // padding 18 give a rect width of 76, so 38 + 100 - 20 = 118.
        canvas.drawText(
            text.toString(),
            start,
            end,
            rect.width() / 2 + (x + startPadding) - textWidth / 2,
            baseline,
            paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        // Measuring a copy leaves the layout's paint unchanged during measurement.
        val measurePaint = Paint(paint).apply {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                this@TagSpan.textSize,
                ResHelper.getResources().displayMetrics
            )
        }
        val textWidth = measurePaint.measureText(text, start, end)
        // Example: textWidth 40.5, horizontalPadding 18 and endPadding 0 give 76.5, which is
        // truncated to 76.
        return (startPadding + textWidth + 2 * horizontalPadding + endPadding).toInt()
    }

}
