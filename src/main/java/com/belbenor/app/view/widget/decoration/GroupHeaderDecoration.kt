/*
 * Draws a header band with a group name above each RecyclerView item that starts a new group. The
 * groups come from a list of names indexed by adapter position. getItemOffsets reserves
 * headerHeight pixels above each group-start item, and onDraw paints the band and the name into
 * that gap. The init block creates both paints and all metrics once. The fields are nullable and
 * are null-checked on every use. The list is held by reference, so later changes to it show up on
 * the next layout pass. A position with no entry in it throws when indexed.
 */
package com.belbenor.app.view.widget.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belbenor.app.R

class GroupHeaderDecoration(mContext: Context, mList: ArrayList<String?>) :
    RecyclerView.ItemDecoration() {
    private var backgroundPaint: Paint? = null
    private var textPaint: Paint? = null
    private var textHeight: Int? = null
    private var textDescent: Int? = null
    private var textPaddingStart: Int? = null
    private var headerHeight: Int? = null
    private var items: ArrayList<String?>? = null

    private fun drawHeader(
        canvas: Canvas,
        left: Int,
        right: Int,
        view: View,
        params: RecyclerView.LayoutParams,
        groupName: String
    ) {
        // top is the item's outer top edge. The band fills the headerHeight pixels just above it,
        // which is the space getItemOffsets reserved.
        val top: Int = view.top - params.topMargin
        canvas.drawRect(
            left.toFloat(), (top - (headerHeight ?: throw NullPointerException())).toFloat(),
            right.toFloat(), top.toFloat(), backgroundPaint ?: throw NullPointerException()
        )
        // The baseline is top - (headerHeight - textHeight) / 2 - textDescent, which centres the
        // text box in the band. For example, top 500, headerHeight 78, textHeight 50 and descent
        // 12 give 474, leaving 14 px above and below the text. The x uses the child's own left
        // padding plus textPaddingStart.
        canvas.drawText(
            groupName,
            view.paddingLeft + (textPaddingStart ?: throw NullPointerException()).toFloat(),
            (top - (((headerHeight ?: throw NullPointerException()) - (textHeight
                ?: throw NullPointerException())) / 2) - (textDescent
                ?: throw NullPointerException())).toFloat(), textPaint ?: throw NullPointerException()
        )
    }

    /**
     * Position 0 always starts a group. A later position starts one when its name differs from the
     * previous name. The Kotlin nullable equals treats two null names as the same group.
     */
    private fun isGroupStart(position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        if (position == 0) {
            return true
        }
        val curGroupName = items?.get(position)
        val preGroupName = items?.get(position - 1)
        return !curGroupName.equals(preGroupName)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // viewAdapterPosition can be NO_POSITION for a view being removed. isGroupStart then
        // returns false, so no space is reserved.
        val position: Int = params.viewAdapterPosition
        val top = if (isGroupStart(position)) headerHeight ?: throw NullPointerException() else 0
        // set overwrites all four sides, replacing whatever super left in the rect.
        outRect.set(0, top, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Headers span the parent's width inside its padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Only attached children are visited, so a group whose first item is off screen draws no
        // header.
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position: Int = params.viewAdapterPosition
            if (isGroupStart(position)) {
                val name: String = items?.get(position) ?: throw NullPointerException()
                drawHeader(canvas, left, right, view, params, name)
            }
        }
    }

    /**
     * Font metrics bottom minus top gives the full text height, and bottom alone gives the
     * descent. Both are truncated to ints and feed the centring in drawHeader.
     */
    init {
        items = mList
        val resources: Resources = mContext.getResources()
        headerHeight = resources.getDimensionPixelSize(R.dimen.dp_26)
        backgroundPaint = Paint()
        backgroundPaint?.setColor(ContextCompat.getColor(mContext, R.color.color_efefef))
        textPaint = Paint()
        textPaint?.setColor(ContextCompat.getColor(mContext, R.color.color_979797))
        textPaint?.setTextSize(
            mContext.getResources().getDimensionPixelSize(R.dimen.font_14).toFloat()
        )
        val textFontMetrics: Paint.FontMetrics = textPaint!!.getFontMetrics()
        textHeight = (textFontMetrics.bottom - textFontMetrics.top).toInt()
        textDescent = textFontMetrics.bottom.toInt()
        // getDimensionPixelOffset truncates, unlike getDimensionPixelSize, which rounds.
        textPaddingStart = resources.getDimensionPixelOffset(R.dimen.dp_16)
    }
}
