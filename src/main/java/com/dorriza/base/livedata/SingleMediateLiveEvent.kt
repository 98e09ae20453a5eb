/*
 * A MediatorLiveData that delivers each set value at most once. setValue arms a shared flag, and
 * the first wrapped observer to run clears it. Any other observers, and any redelivery on
 * resubscribe, get nothing.
 */
package com.dorriza.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MediatorLiveData] whose values, like [SingleLiveEvent]'s, are delivered only once.
 */
class SingleMediateLiveEvent<T> : MediatorLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }
}
