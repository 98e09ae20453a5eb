/*
 * Hosts the address book screen at the route "/message/address". The base activity gets its
 * activity-scoped DefaultModel from obtainViewModel and a new AddressBookFragment as its content.
 */
package com.gallevio.message.addressbook

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.viewmodel.DefaultModel

@Route(path = "/message/address")
class AddressActivity : BaseFragmentActivity<DefaultModel>() {

    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    override fun onCreateFragment(): Fragment? {
        return AddressBookFragment.newInstance()
    }

}
