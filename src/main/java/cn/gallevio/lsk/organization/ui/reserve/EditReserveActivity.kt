/*
 * Hosts the form for booking a service at a store. The companion starters pass a type, a store id
 * and optionally a sku or a book. `onIntent` copies these into `model.reserveData`, and
 * `onCreateContentView` reads the book and remark stored there. Member and project picks come back
 * through `onActivityResult` with request codes 100 and 1000, and a technician pick comes back
 * through `selectedArtificer`. `ClickHandler` checks the form, writes phone, remark and initiator
 * into `serviceBook` and calls `submitReserve`. A `SUCCESS` result shows a dialog whose button
 * leaves the page.
 */
package cn.gallevio.lsk.organization.ui.reserve

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityEditReserveBinding
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.PropertiesSku
import cn.gallevio.lsk.organization.ui.dialog.ChooseItemDialog
import cn.gallevio.lsk.organization.ui.dialog.EditTimeDialog
import cn.gallevio.lsk.organization.ui.member.MemberActivity
import cn.gallevio.lsk.organization.ui.reserve.serviceProject.ServiceProjectActivity
import com.jalvolix.exbar.initStatusBar
import com.jalvolix.exbar.bar.Bar
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.showToast
import java.util.Locale

class EditReserveActivity : BaseActivity<EditReserveModel>() {
    /**
     * The same instance is returned by `obtainViewModel` and bound to the layout, so the base
     * class, the layout and this activity all share one `reserveData`.
     */
    val model by viewModels<EditReserveModel>()
    private lateinit var binding: ActivityEditReserveBinding
    private val statusBar: Bar by initStatusBar {
        setTextColor(true)

    }

    override fun getPageTitle(): String? {
        // `serviceType` comes from the "type" extra, which defaults to 0. `startWithSku` and
        // `startWithBook` never pass it, so they always get the "预约" title.
        return if (model.reserveData.serviceType.get() == 0) "预约" else "新增预约"
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {

        binding = inflateView(parent, R.layout.activity_edit_reserve)
        binding.model = model
        // `clickHandler` is lateinit and must be assigned before it is handed to the binding.
        clickHandler = ClickHandler(this)
        binding.clickHandler = clickHandler

        if (model.reserveData.book != null) {
            initBookData()
        }
        model.reserveResult.observe(
            this,
            Observer {
                // Only `SUCCESS` reacts here. The remark formats `selectedDate`, the cancel text
                // is empty, and submitting calls `onBackPressed` so the page closes.
                if (it.status == SUCCESS) {
                    ConfirmationDialog.newInstance().setTitle("预约成功").setCancelText("")
                        .setRemark(
                            String.format(
                                Locale.getDefault(),
                                "请于%s准时到店",
                                DateUtil.getTimeForDate(
                                    model.reserveData.selectedDate,
                                    "yyyy年MM月dd日 HH:mm "
                                )
                            )
                        ).setListener(
                            object : ConfirmationDialog.OnConfirmationListener() {
                                override fun onSubmit(): Boolean {
                                    onBackPressed()
                                    return true
                                }
                            }
                        ).setSubmitText("我知道了").setGravity(Gravity.CENTER)
                        .setWidth(dp(250f)).show(supportFragmentManager)


                }
            }
        )
        // Project name handed over by the launching sku, shown once
        val remark = model.reserveData.remark
        // Clearing `remark` after use keeps a later pass with the same view model from writing the
        // sku name over a project picked since.
        if (!TextUtils.isEmpty(remark)) {
            binding.projectText.setText(remark)
            model.reserveData.remark = null
        }

        model.userLiveData.observe(
            this,
            Observer {
                // A member picked under request 100 also sets `userId`, so the later of the two
                // values wins.
                if (it != null)
                    model.reserveData.serviceBook.userId = it.id
            })
        model.selectedArtificer.observe(this, Observer {
            if (it != null) {
                binding.chooseItemText.setText(it.name)
                // The technician id lands in `serviceBook`, and its name is shown in the item
                // field.
                model.reserveData.serviceBook.employeeId = it.id
            }
        })

    }

    /**
     * Takes `skuId` straight from the book, whereas `applySku` uses the sku's own `id`.
     */
    fun initBookData() {
        val book = model.reserveData.book
        if (book != null) {
            model.reserveData.serviceBook.skuId = book.skuId
            model.reserveData.serviceBook.spuId = book.spuId
            binding.projectText.text = book.name
            binding.phoneText.setText(book.phone)
            binding.remarkText.setText(book.remark)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results without data are ignored.
        if (resultCode== Activity.RESULT_OK&&data!=null) {

            when (requestCode) {
                100 -> {
                        // The "member" extra must be present, because the cast is non-null.
                        // Picking a member hides the person prompt and reveals the time section.
                        val member = data.getSerializableExtra("member") as Member
                        model.reserveData.serviceBook.userId = member.userId
                        model.reserveData.serviceBook.memberId = member.id
                        binding.member = member
                        binding.personText.visibility = View.GONE
                        binding.timeLayout.visibility = View.VISIBLE
                }
                1000 -> {
                    // A missing sku leaves the current project unchanged.
                    val sku =  data.getSerializableExtra("sku") as PropertiesSku?
                    if (sku != null) {

                        binding.projectText.setText(sku.name)
                        applySku(sku)
                    }
                }
            }
        }
    }

    override fun onIntent(state: Bundle) {
        super.onIntent(state)
        val serviceType = intent.getIntExtra("type",0)
        // A missing storeId is read as 0.
        model.reserveData.storeId = intent.getLongExtra("storeId", 0)
        model.reserveData.serviceType.set(serviceType)
        val book = intent.getSerializableExtra("book") as Book?
        val sku = intent.getSerializableExtra("sku") as PropertiesSku?

        if (sku!=null){
            // The sku name is kept as `remark` so that `onCreateContentView` can put it in the
            // project field.
            model.reserveData.remark = sku.name
            applySku(sku)
        }



        if (book != null) {
            model.reserveData.book = book
        }

        // The loaded user arrives through `userLiveData`, which fills `serviceBook.userId`.
        model.loadUser(serviceType)


    }

    override fun obtainViewModel(): EditReserveModel {
        return model
    }

    private fun applySku(sku: PropertiesSku) {
        model.reserveData.serviceBook.skuId = sku.id
        model.reserveData.serviceBook.spuId =sku.spuId

    }

    private lateinit var clickHandler: ClickHandler

    /**
     * Each method takes the clicked `View` so the layout can bind it as a click handler.
     */
    class ClickHandler(val activity: EditReserveActivity) {

        fun onChooseItemClick(v: View?) {
            val reserveData = activity.model.reserveData
            // The arrival time is checked before the project, and a `spuId` of 0 means no project
            // has been chosen.
            if (reserveData.selectedDate==null){
                showToast(activity,"请选择到店时间")
                return
            }
            if (reserveData.serviceBook.spuId==0L){
                showToast(activity, "请选择服务项目")
            }else{
                ChooseItemDialog.newInstance(1).setGravity(Gravity.BOTTOM).show(activity.supportFragmentManager)
            }

        }

        fun onServiceProjectClick(view: View?) {
            // Request code 1000 matches the sku branch in `onActivityResult`.
            ServiceProjectActivity.start(activity,activity.model.reserveData.storeId,1000)
        }

        fun onTimeClick(view: View?) {
            EditTimeDialog.newInstance(0).show(activity.supportFragmentManager)
        }


        fun onSubmitClick(view: View?) {
            val reserveData = activity.model.reserveData

            val serviceType = reserveData.serviceType.get()

            // Only type 1 requires a member. `bookType` values other than 0 and 1 pass through.
            // For example, type 0 with `bookType` 2 goes on to the phone checks.
            if (serviceType == 1 && reserveData.serviceBook.memberId == 0L) {
                showToast(activity, "请选择会员")
                return
            } else {
                // 0: no service project chosen, 1: no technician chosen
                when (activity.model.bookType) {
                    0 -> {
                        showToast(activity, "请选择服务项目")
                        return
                    }
                    1 -> {
                        showToast(activity, "请选择技师")
                        return
                    }
                }

            }

            val binding = activity.binding
            val phone = binding.phoneText.text.toString()
            val remark = binding.remarkText.text.toString()

            if (TextUtils.isEmpty(phone)) {
                showToast(activity, "请输入您的预留手机号")
                return
            }
            // Only the length is checked, not the digits. A 10-character entry such as
            // "1380000000" is rejected, while any 11 characters pass.
            if (phone.length!=11){
                showToast(activity, "请输入正确的手机号")
                return
            }


            with(reserveData.serviceBook) {
                this.phone = phone
                this.remark = remark
                // The screen type is sent as the initiator flag, so 0 or 1 goes out unchanged.
                isInitiator = serviceType
            }


            // The outcome is delivered through `reserveResult`, which is observed in
            // `onCreateContentView`.
            activity.model.submitReserve()
        }




        fun onMemberClick(view: View?) {
            // Request code 100 matches the member branch in `onActivityResult`.
            MemberActivity.launchForResult(activity,100)
        }


    }

    companion object {
        fun start(context: Context, type: Int, storeId: Long?) {
            val intent = Intent(context, EditReserveActivity::class.java)
            intent.putExtra("type", type)
            // A null `storeId` still goes into the intent, and the receiver then reads it as 0.
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }

        fun startWithSku(context: Context, storeId: Long, sku: PropertiesSku?) {
            val intent = Intent(context, EditReserveActivity::class.java)
            intent.putExtra("storeId", storeId)
            // Without a "type" extra, the screen opens with `serviceType` 0.
            intent.putExtra("sku", sku)
            context.startActivity(intent)
        }

        fun startWithBook(context: Context, book: Book?) {
            // A null book stops the launch with a toast, so the screen never opens without data.
            if (book == null) {
                showToast(context, "数据不足，无法操作")
                return
            }
            val intent = Intent(context, EditReserveActivity::class.java)
            intent.putExtra("book", book)
            intent.putExtra("storeId", book.storeId)
            context.startActivity(intent)
        }
    }
}
