/*
 * Callback contract for reacting to a double click on a view.
 */
package com.dorriza.base.utils

import android.view.View

/**
 * 双击监听器
 */
interface OnDoubleClickListener {

    fun onDoubleClick(view: View)

}
