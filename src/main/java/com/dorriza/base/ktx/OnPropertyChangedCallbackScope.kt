/*
 * A change callback bound to one target; it passes the sender's current value to body and, when
 * closed, removes itself from that target.
 */
package com.dorriza.base.ktx

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import java.io.Closeable

/**
 * 用于把 ViewModel 和 ObservableField 一一绑定的情况，并且要求数据能够被非预期或者多次被改变的情况
 */
internal class OnPropertyChangedCallbackScope<T>(
    val target: BaseObservable, //目标对象
    val body: (T) -> Unit //数据变化后的回调
) : Observable.OnPropertyChangedCallback(), Closeable {

    override fun close() {
        target.removeOnPropertyChangedCallback(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null sender hands null to body.
        body(sender?.value as T)
    }
}
