/*
 * Adapts a plain data observer to Resource updates by forwarding only the data, even when it is
 * null.
 */
package com.dorriza.base.statusdata.observer

import androidx.lifecycle.Observer

import com.dorriza.base.repo.Resource

import java.util.Objects

class DataObserver<T>(private val mDataObserver: Observer<T>) : Observer<Resource<T>> {
    override fun onChanged(result: Resource<T>) {
        mDataObserver.onChanged(Objects.requireNonNull(result).data)
    }


}
