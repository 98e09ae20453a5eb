/*
 * Makes each setValue reach observers at most once: setValue raises the pending flag, and each
 * wrapper observer clears it with compareAndSet before forwarding, so re-delivery on
 * resubscription or rotation is dropped.
 */
package com.dorriza.base.livedata

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 *  值会只会通知一次
 */

class SingleLiveEvent<T> : MutableLiveData<T> {

    constructor() : super()
    private val mPending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                // Only the first wrapper to clear the flag forwards the value; other registered
                // observers see nothing for that event.
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, which dispatches synchronously to active
        // observers.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        value = null
    }

    companion object {

        private const val TAG = "SingleLiveEvent"
    }

}
