package com.utils

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    /**
     * Hides the soft keyboard shown for view's window; receiver, when given, gets the outcome.
     */
    @JvmStatic
    fun hideSoftInput(view: View, receiver: ResultReceiver?) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0, receiver)
    }
}
