/*
 * Hosts the group-chat list as a single GroupChatFragment under the title "My groups", and is
 * reachable through ARouter at /message/groupChat. It hands its activity-scoped AddressBookModel
 * to the base activity.
 */
package com.gallevio.message.addressbook.groupchat

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.gallevio.message.addressbook.AddressBookModel

@Route(path = "/message/groupChat")
class GroupChatActivity : BaseFragmentActivity<AddressBookModel>() {

    /**
     * The viewModels delegate creates the model on first access to model and then keeps the same
     * instance.
     */
    private val modelLazy: Lazy<AddressBookModel> = viewModels()

    val model: AddressBookModel
        get() = modelLazy.value

    override fun obtainViewModel(): AddressBookModel = model

    override fun onClickLeft(v: View) {
        super.onClickLeft(v)
    }

    override fun onCreateFragment(): Fragment? {
        var fragment = GroupChatFragment.newInstance()
        return fragment
    }

    override fun getPageTitle(): String {
        return "我的群组"
    }

}
