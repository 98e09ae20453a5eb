package com.dorriza.base.ui.components

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Android issue 5497: with a translucent or immersive status bar, adjustResize no longer shrinks
 * the window when the soft keyboard opens, so inputs at the bottom (an H5 form, a chat box) end up
 * under the keyboard. This watches the visible frame of the activity's window and gives the
 * content view the height that is left above the keyboard, and its own height back when the
 * keyboard closes.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        /**
         * Call after the activity's content view is set.
         */
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    private val content: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private val originalHeight = content.layoutParams.height
    private var visibleBottomPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
    }

    private fun resizeContent() {
        val frame = Rect()
        content.getWindowVisibleDisplayFrame(frame)
        if (frame.bottom == visibleBottomPrevious) return
        visibleBottomPrevious = frame.bottom

        val screenHeight = content.rootView.height
        val keyboardHeight = screenHeight - frame.bottom
        val params = content.layoutParams
        // Less than a quarter of the screen is a navigation bar, not a keyboard.
        params.height = if (keyboardHeight > screenHeight / 4) {
            val location = IntArray(2)
            content.getLocationOnScreen(location)
            frame.bottom - location[1]
        } else {
            originalHeight
        }
        content.layoutParams = params
    }
}
