package com.dorriza.base.livedata

import androidx.lifecycle.Observer

/**
 * LiveData Observer的简化
 */
abstract class ForeverObserver<T> : Observer<T> {

    /**
     * Passes this, the registered instance, so the handler can call removeObserver on itself from
     * inside the callback.
     */
    override fun onChanged(t: T) = onForeverChange(this, t)

    /**
     * Called on every change together with this observer, so it can remove itself.
     */
    abstract fun onForeverChange(foreverObserver: ForeverObserver<T>, t: T)
}
