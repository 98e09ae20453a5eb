/*
 * Shows the member list in one of two modes, chosen by the launch intent's type extra and stored
 * in model.pageNo. In mode 0 the user browses, and a click opens the member's detail screen. In
 * mode 1 the user picks a member, which is returned to the caller. The list itself lives in
 * MemberFragment, which receives the filter view and this activity as its MemberListener. Filters
 * sit in a drawer opened from showFilter, and the add button opens the member editor.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityMemberBinding
import cn.gallevio.lsk.organization.listener.MemberListener
import cn.gallevio.lsk.organization.model.Member
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.ui.activies.BaseActivity

class MemberActivity : BaseActivity<MemberModel>(), MemberListener {


    val model by viewModels<MemberModel>()

    var binding: ActivityMemberBinding? = null


    override fun obtainViewModel(): MemberModel {
        return model
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        binding =
            (inflateView(container, R.layout.activity_member) as ActivityMemberBinding).apply {
                navBar.apply {
                    setRightTextColor(
                        ContextCompat.getColor(this@MemberActivity, R.color.black2))
                    getLeftView().setOnClickListener { onClickLeft(it) }
                    getRightView().setOnClickListener { onAddClick(it) }
                    setRightText("新增")
                    // The title follows the mode: the list title when browsing, and the selection
                    // title when picking.
                    setTitle(if (model.pageNo == 0) "会员列表" else "选择会员")
                    setTitleColor(resources.getColor(R.color.black2))
                }
                // Replace, not add: a list the system restored has neither the filter view nor this
                // listener, and would stay under the new one.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, MemberFragment.newInstance(filterView, this@MemberActivity))
                    .commit()

                // Links the filter view to the drawer that showFilter opens.
                filterView.setupDrawerLayout(drawerLayout)
            }
    }


    override fun onIntent(intent: Bundle) {
        super.onIntent(intent)
        // A missing type extra reads as 0, which is browse mode.
        model.pageNo = intent.getInt("type")
    }

    /**
     * In browse mode a null member does nothing. In pick mode the member, even when null, is put
     * in the result as "member" and the activity closes.
     */
    override fun onClick(member: Member?) {
        if (model.pageNo == 0) {
            member?.apply {
                MemberDetailActivity.start(this@MemberActivity, this.id)
            }
        } else {
            setResult(RESULT_OK, Intent().apply {
                putExtra("member", member)
            })
            onBackPressed()
        }

    }

    fun getSubtitle(): String? {
        return null
    }

    fun onAddClick(view: View?) {
        EditMemberActivity.startNew(this)
    }


    @Autowired(name = "/login/service")
    lateinit var service: LoginService


    override fun showFilter() {
        binding!!.drawerLayout.openDrawer(Gravity.RIGHT)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {

                // Request 1000 returns a member under "member", which is handled as if clicked
                // here. In pick mode it is therefore passed on as this activity's own result.
                1000 -> {
                    onClick(data.getSerializableExtra("member") as Member?)
                }
            }
        }
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, MemberActivity::class.java))
        }

        /**
         * Starts in pick mode (type 1). The chosen member comes back under "member" with
         * RESULT_OK.
         */
        fun launchForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MemberActivity::class.java).apply {
                putExtra("type", 1)
            }, requestCode)
        }


    }


}
