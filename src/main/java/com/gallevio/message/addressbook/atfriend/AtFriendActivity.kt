/*
 * Hosts an AtFriendFragment for the group id taken from the launch extras, where a missing key
 * gives 0, and supplies a fixed page title.
 */
package com.gallevio.message.addressbook.atfriend

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.viewmodel.DefaultModel

class AtFriendActivity : BaseFragmentActivity<DefaultModel>() {
    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    var groupId = 0

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        groupId = extras.getInt("groupId")
    }

    override fun onCreateFragment(): Fragment? {
        // The id travels in the fragment's arguments and is read back there as selectedPosition.
        return AtFriendFragment.newInstance(groupId)
    }

    override fun getPageTitle(): String? {
        return "选择联系人"
    }

}
