/*
 * Callback that receives data already known to be non-null.
 */
package com.dorriza.base.statusdata.observer

interface NotNullObserver<T> {

    fun onChanged(data: T)

}
