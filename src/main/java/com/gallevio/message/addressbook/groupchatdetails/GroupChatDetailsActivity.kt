/*
 * Hosts the group chat details screen under an ARouter path: it copies id, title, count and name
 * out of the launch extras, then builds its fragment from id and count. If onCreateFragment ran
 * before onIntent, the fragment would get the zero defaults.
 */
package com.gallevio.message.addressbook.groupchatdetails

import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.viewmodel.DefaultModel
import com.dorriza.route.message.MessageService

@Route(path = "/message/GroupChatDetails")
class GroupChatDetailsActivity :BaseFragmentActivity<DefaultModel>(){
    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    var id :Int =0
    var title :String =""
    var count :Int =0
    var name :String =""
    @Autowired(name ="/message/registerService")
    lateinit var service :MessageService

    override fun onCreateFragment(): Fragment? {
        return GroupChatDetailsFragment.newInstance(id,count)
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // Bundle.getInt returns 0 when the key is absent.
        id =extras.getInt("id")
        // A missing string extra becomes the text "null" through toString(), not an empty string.
        title =extras.getString("title").toString()
        count =extras.getInt("count")
        name =extras.getString("name").toString()
    }

}
