/*
 * Gives implementers access to a writable LiveData holding a Store.
 */
package cn.gallevio.lsk.organization.ui.common;

import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.organization.model.Store;

public interface MemberModelListener {

    MutableLiveData<Store> getStoreLiveData();
}
