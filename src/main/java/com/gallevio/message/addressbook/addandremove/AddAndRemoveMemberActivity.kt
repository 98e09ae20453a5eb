/*
 * Reads member-screen parameters from the launch extras and hands them to the
 * AddAndRemoveMemberFragment it hosts, while getModel exposes the activity-scoped AddressBookModel
 * so hosted code can share it.
 */
package com.gallevio.message.addressbook.addandremove

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.gallevio.message.addressbook.AddressBookModel

class AddAndRemoveMemberActivity : BaseFragmentActivity<AddressBookModel>() {
    private val viewModel: AddressBookModel by viewModels()

    override fun obtainViewModel(): AddressBookModel = viewModel

    var id = 0
    var type = 0
    var count = 0
    var title = ""
    var ids = longArrayOf()

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        id = extras.getInt("id")
        // Absent keys give 0 for the ints and an empty string or array for title and ids, so the
        // fragment never receives null for them.
        title = extras.getString("title") ?: ""
        type = extras.getInt("type")
        ids = extras.getLongArray("ids") ?: longArrayOf()
    }

    override fun onCreateFragment(): Fragment? {
        return AddAndRemoveMemberFragment.newInstance(id, title, type,ids)
    }

    fun getModel(): AddressBookModel {
        return viewModel
    }
}
