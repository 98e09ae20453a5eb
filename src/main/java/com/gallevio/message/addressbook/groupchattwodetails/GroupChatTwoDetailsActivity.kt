/*
 * Reads a group id and title from the launch extras, hands the id to GroupChatTwoDetailsFragment
 * and shows the title as the page title.
 */
package com.gallevio.message.addressbook.groupchattwodetails

import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.viewmodel.DefaultModel

class GroupChatTwoDetailsActivity :BaseFragmentActivity<DefaultModel>(){
    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    var id :Int =0
    var title :String =""

    override fun onCreateFragment(): Fragment? {
        return GroupChatTwoDetailsFragment.newInstance(id)
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        id =extras.getInt("id")
        // A missing title becomes the text "null", which getPageTitle would then show.
        title =extras.getString("title").toString()
    }

    override fun getPageTitle(): String? {
        return title
    }
}
