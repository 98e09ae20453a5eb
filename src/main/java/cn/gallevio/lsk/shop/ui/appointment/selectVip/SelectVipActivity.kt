/*
 * Lets the user pick a member and hands it back to the caller as a Serializable "member" extra
 * with RESULT_OK. A MemberFragment placed in the content area shows the list and reports taps
 * through onClick, and the nav bar's right button opens member creation. The "storeId" extra
 * drives a store request in SelectVipModel. A placeholder store fills storeLiveData until the
 * fetched store is copied over it.
 */
package cn.gallevio.lsk.shop.ui.appointment.selectVip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivitySelectVipBinding
import cn.gallevio.lsk.organization.listener.MemberListener
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.Store
import cn.gallevio.lsk.organization.ui.member.EditMemberActivity
import cn.gallevio.lsk.organization.ui.member.MemberFragment
import com.dorriza.base.ui.activies.BaseActivity
import java.io.Serializable

class SelectVipActivity : BaseActivity<SelectVipModel>(), MemberListener {
    private var binding: ActivitySelectVipBinding? = null

    val model: SelectVipModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectVipActivity::class.java))
        }

        // Callers that need the picked member must use this entry, because only it passes the
        // store id and requests a result.
        fun startForResult(activity: Activity, storeId:Long,requestCode:Int){
            val intent = Intent(activity,SelectVipActivity::class.java)
            intent.putExtra("storeId",storeId)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.activity_select_vip)
        binding!!.apply {
            navBar.apply {
                setRightTextColor(resources.getColor(R.color.black2))
                // The left button calls onClickLeft, and the right button opens EditMemberActivity
                // through onClickRight.
                getLeftView().setOnClickListener { it -> onClickLeft(it) }
                getRightView().setOnClickListener { it -> onClickRight(it) }
                setRightText("新增")
                setTitle("选择会员")
                setTitleColor(resources.getColor(R.color.black2))
            }
        }
        // The fragment gets the filter view and this activity as its MemberListener, so its taps
        // and filter requests come back to onClick and showFilter.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.content, MemberFragment.newInstance(
                    binding!!.filterView,
                    this
                )
            )
            .commit()

        // With no extra, as when opened through start(), the id falls back to 0.
        val storeId = intent.getLongExtra("storeId",0)

        model.reqStoreInfo(storeId)

        // A null result from the request is skipped, so the placeholder set below stays in place.
        model.getStoreInfo_2().observe(this, Observer {
              it?.let { model.storeLiveData.value=it }
        })

        // Placeholder store with the requested id until the request returns.
        val st = Store()
        // The placeholder is set synchronously, so the store data holds a store with the right id
        // before the request answers.
        st.id=storeId
        st.name="门店名称"
        model.storeLiveData.value=st
        binding!!.filterView.setupDrawerLayout(binding!!.dlLayout)
    }

    override fun showFilter() {
        binding!!.dlLayout.openDrawer(Gravity.RIGHT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK &&data!=null){
            // A member returned under request code 1000 is handed back to the caller as if it had
            // been tapped in the list.
            if(requestCode==1000){
                var member = data.getSerializableExtra("member") as Member?
                onClick(member)
            }
        }
    }

    /**
     * A null member is still put in the result with RESULT_OK, and onBackPressed then closes the
     * screen.
     */
    override fun onClick(member: Member?) {

         val intent = Intent()
        intent.putExtra("member",member as Serializable?)
        setResult(Activity.RESULT_OK,intent)
        onBackPressed()
    }

    override fun onClickRight(v: View) {
        EditMemberActivity.startNew(this)
    }

    override fun obtainViewModel(): SelectVipModel {
        return model
    }

    override fun getPageTitle(): String? {
        return null
    }
}
