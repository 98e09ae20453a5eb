/*
 * Click helpers that suppress repeated clicks. One ignores clicks for an interval after each
 * handled click. The other disables the view until the caller calls the returned function.
 */
package com.dorriza.base.utils

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.singleClick(interval: Long = 1000L,clickBody: ((View) -> Unit)) {
    var canClick = true
    setOnClickListener {
        if(canClick) {
            clickBody(it)
            canClick = false
            // The flag is reset from a coroutine. With the default 1000 ms, a second tap 500 ms
            // after the first is ignored.
            GlobalScope.launch {
                delay(interval)
                canClick = true
            }
        }
    }
}

/**
 * Disables the view after a click; the returned function enables it again.
 */
fun View.singleClick(clickBody: ( View.() -> Unit) ) : ( () -> Unit){
    setOnClickListener {
        clickBody(it)
        it.isEnabled = false
    }
    return {
        isEnabled = true
    }
}
