/*
 * Registers anonymous lifecycle observers on an owner. One forwards every event with its source,
 * and the other calls its body only on ON_RESUME.
 */
package com.dorriza.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.observeEvents(body:(owner:LifecycleOwner,event:Lifecycle.Event)->Unit){
    lifecycle.addObserver(object :LifecycleEventObserver{
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            body(source,event)
        }
    })
}
fun LifecycleOwner.observeResume(body:(source: LifecycleOwner)->Unit){
    lifecycle.addObserver(object :LifecycleEventObserver{
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // This fires on every resume, so the body can run many times for one owner.
            if (event==Lifecycle.Event.ON_RESUME){
                body(source)
            }
        }
    })
}
