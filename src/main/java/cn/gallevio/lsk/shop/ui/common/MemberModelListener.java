/*
 * Contract for any class that exposes a mutable observable holder of the current Store.
 */
package cn.gallevio.lsk.shop.ui.common;

import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.shop.model.Store;

public interface MemberModelListener {
    MutableLiveData<Store> getStore();
}
