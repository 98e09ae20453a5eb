/*
 * Adapts a NotNullObserver to Resource updates by forwarding the data only when it is non-null.
 * Any resource whose data is null is skipped without a callback.
 */
package com.dorriza.base.statusdata.observer

import androidx.lifecycle.Observer

import com.dorriza.base.repo.Resource

import java.util.Objects

class NotNullDataObserver<T>(private val mNotNullObserver: NotNullObserver<T>) : Observer<Resource<T>> {
    override fun onChanged(result: Resource<T>) {
        val data = Objects.requireNonNull(result).data
        if (data != null) {
            mNotNullObserver.onChanged(data)
        }
    }
}
