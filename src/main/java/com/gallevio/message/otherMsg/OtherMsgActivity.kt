/*
 * Picks one message-list fragment and a page title from an integer "type" read out of the launch
 * extras. The ARouter route "/message/business" opens this activity. The activity owns the
 * OtherMsgModel that its fragments fetch through activityViewModels.
 */
package com.gallevio.message.otherMsg

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.gallevio.message.R
import kotlin.properties.Delegates

@Route(path = "/message/business")
class OtherMsgActivity : BaseFragmentActivity<OtherMsgModel>() {

    /**
     * Reading this before onIntent assigns it throws IllegalStateException, so getPageTitle and
     * onCreateFragment depend on onIntent running first.
     */
    var type: Int by Delegates.notNull()

    val statusBar: Bar by initStatusBar {
        this.setLightIcons(true)
    }

    val model: OtherMsgModel by viewModels()

    override fun obtainViewModel(): OtherMsgModel = model

    override fun getPageTitle(): String? {
        // Types up to 10 index R.array.msgTitle directly; for example, type 2 reads the third
        // entry. The array needs enough entries for every type used.
        return if (type <= 10) {
            resources.getStringArray(R.array.msgTitle)[type]
        } else {
            // Above 10, only 101, 103 and 104 have their own titles; any other value gets the last
            // literal.
            when(type) {
                101 -> "系统消息"
                103 -> "新增粉丝"
                104 -> "收到的赞"
                else -> "收到的评论"
            }
        }
    }

    override fun onCreateFragment(): Fragment {
        // Types with no case of their own, such as 4–10, 102 and 104, go to
        // CommentAndLikeFragment, which receives the raw type.
        return when(type) {
            0 -> OrderMsgFragment.newInstance()
            1 -> ActionFragment.newInstance()
            2 -> IncomeFragment.newInstance()
            3 -> AfficheFragment.newInstance()
            101 -> SystemFragment.newInstance()
            103 -> FansFragment.newInstance()
            else -> CommentAndLikeFragment.newInstance(type)
        }
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // getInt returns 0 when "type" is absent, which selects OrderMsgFragment and title index
        // 0.
        type = extras.getInt("type")
    }
}
