/*
 * Behaves like plain LiveData but also attaches a lifecycle observer to each owner, which calls
 * release() when that owner reaches ON_DESTROY.
 */
package com.dorriza.base.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

class XLiveData<T> : LiveData<T>() {


    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A new XObserver is added on every observe call, so an owner observed twice runs
        // release() twice on destroy.
        owner.lifecycle.addObserver(XObserver())
        super.observe(owner, observer)
    }

    inner class XObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            release()
        }
    }


    protected fun release() {

    }
}
