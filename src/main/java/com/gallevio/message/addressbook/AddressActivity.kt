package com.gallevio.message.addressbook

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity

@Route(path = "/message/address")
class AddressActivity : BaseFragmentActivity() {

    /**
     * A new AddressBookFragment with an empty argument Bundle is returned on each call.
     */
    override fun onCreateFragment(): Fragment? {
        return AddressBookFragment.newInstance()
    }

}
