/*
 * Detects soft-keyboard show and hide by watching global layout passes of an activity's decor view
 * and comparing its visible window height with the last recorded height. The constructor keeps
 * weak references and registers itself at once, so callers get it through create and must call
 * release to unregister; the listener is held strongly.
 */
package com.belbenor.app.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class KeyboardWatchHelper private constructor(activity: Activity, listener: OnSoftKeyBoardChangeListener) : ViewTreeObserver.OnGlobalLayoutListener {

    interface OnSoftKeyBoardChangeListener {
        /**
         * 键盘展示
         */
        fun keyBoardShow(height: Int)

        /**
         * 键盘隐藏
         */
        fun keyBoardHide(height: Int)
    }

    /**
     * Height changes of 200 px or less are ignored and do not update the recorded height.
     */
    private var minKeyBoardHeight = 200
    /**
     * Holds the last visible window height rather than a keyboard height; 0 means no baseline yet.
     */
    private var lastKeyBoardHeight = 0
    private var activityRef: WeakReference<Activity>? = null
    private var viewRef: WeakReference<View>? = null
    private var listener: OnSoftKeyBoardChangeListener

    companion object {
        fun create(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) =
                KeyboardWatchHelper(activity, onSoftKeyBoardChangeListener)
    }

    private fun dispatchKeyBoardHide(height: Int) {
        listener.let {
            val keyboardHeight = height - lastKeyBoardHeight
            it.keyBoardHide(keyboardHeight)
        }
        lastKeyBoardHeight = height
    }

    private fun dispatchKeyBoardShow(height: Int) {
        listener.let {
            val keyboardHeight = lastKeyBoardHeight - height
            it.keyBoardShow(keyboardHeight)
        }
        lastKeyBoardHeight = height
    }

    override fun onGlobalLayout() {
        val visibleHeight = getVisibleHeight()
        when {
            // Example: baseline 1800, then visible 1000 calls keyBoardShow(800) and stores 1000;
            // going back to 1800 calls keyBoardHide(800).
            lastKeyBoardHeight == 0 -> lastKeyBoardHeight = visibleHeight
            lastKeyBoardHeight == visibleHeight -> return
            lastKeyBoardHeight - visibleHeight > minKeyBoardHeight ->
                dispatchKeyBoardShow(visibleHeight)
            visibleHeight - lastKeyBoardHeight > minKeyBoardHeight ->
                dispatchKeyBoardHide(visibleHeight)
        }
    }

    private fun getVisibleHeight(): Int {
        return Rect().apply {
            // If the view has been collected, the empty Rect yields height 0.
            viewRef?.get()?.getWindowVisibleDisplayFrame(this)
        }.height()
    }

    private fun attachLayoutListener() {
        val activity = activityRef?.get() ?: return
        val rootView = activity.window?.decorView ?: return
        this.viewRef = WeakReference(rootView)
        viewRef?.get()?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    /**
     * Unregisters the layout listener and clears the weak references.
     */
    fun release() {
        viewRef?.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        activityRef?.clear()
        activityRef = null
        viewRef?.clear()
        viewRef = null
    }

    init {
        this.activityRef = WeakReference(activity)
        this.listener = listener

        attachLayoutListener()
    }
}
