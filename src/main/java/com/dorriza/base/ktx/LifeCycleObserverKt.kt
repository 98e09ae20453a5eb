/*
 * Adds a LifecycleEventObserver that forwards every event, with its owner, to body. This code
 * never removes the observer.
 */
package com.dorriza.base.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Lifecycle.observeLifecycle(body:(source: LifecycleOwner, event: Lifecycle.Event)->Unit){
    addObserver(object :LifecycleEventObserver{
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            body(source,event)
        }

    })
}
