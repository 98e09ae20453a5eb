/*
 * Screen for making a booking, either empty or prefilled from a service item or an existing
 * booking passed in the launching intent. onIntent copies the extras into model.uiData before
 * onCreateContentView inflates the layout, so the text prefill waits until the binding exists.
 * Selections arrive in three ways: from picker screens through onActivityResult, from the model's
 * user and technician LiveData, and from dialogs. Each one writes ids into model.uiData.book.
 * ClickHandler.onReserve checks that book, fills in the phone and remark, and calls
 * model.bookService. A successful bookResult then shows a dialog whose button closes the screen.
 */
package cn.gallevio.lsk.shop.ui.reserve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityEditReserveBinding
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.PropertiesSku
import cn.gallevio.lsk.shop.ui.appointment.selectVip.SelectVipActivity
import cn.gallevio.lsk.shop.ui.dialog.ChooseItemDialog
import cn.gallevio.lsk.shop.ui.dialog.EditTimeDialog
import cn.gallevio.lsk.shop.ui.reserve.serviceProject.ServiceProjectActivity
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.dp2px
import com.dorriza.base.utils.showToast
import java.util.Locale

/**
 * 新增预约
 */
class EditReserveActivity : BaseActivity<EditReserveModel>(){


    val model by viewModels<EditReserveModel>()

    /**
     * A type of 0 gives the first title and any other value gives the second, so the result
     * depends on type having been set from the intent.
     */
    override fun getPageTitle(): String = if (model.uiData.type.get() == 0) "预约"else "新增预约"


    private lateinit var binding:ActivityEditReserveBinding

    private var clickHandler:ClickHandler?=null

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        // A missing "type" or "storeId" falls back to 0. The sku and book launchers never put
        // "type", so those screens always run as type 0.
        val targetType = intent.getIntExtra("type", 0)
        model.uiData.storeId = intent.getLongExtra("storeId",0)
        model.uiData.type.set(targetType)

        // Both casts are nullable, so a launch without these extras just skips the prefill below.
        val book  = intent.getSerializableExtra("book") as Book?
        val skuT = intent.getSerializableExtra("sku") as PropertiesSku?
        if(skuT!=null){
            setSku(skuT)
            // The name is kept in the model because the binding does not exist yet;
            // onCreateContentView shows it and then clears it.
            model.uiData.projectName = skuT.name
        }
        if(book!=null){
           // Kept for initBookData, which needs the inflated binding.
           model.uiData.oldBook = book
        }

        model.requestUser(targetType)
    }

    /**
     * Copies only the sku and spu ids and the three text fields from the earlier booking. Member,
     * employee and time are not carried over. This must run after binding is assigned.
     */
    fun initBookData(){
        val book = model.uiData.oldBook
        if(book!=null){
            model.uiData.book.skuId = book.skuId
            model.uiData.book.spuId = book.spuId
            binding.project.setText(book.name)
            binding.phone.setText(book.phone)
            binding.remark.setText(book.remark)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_edit_reserve)
        binding.model = model
        clickHandler = ClickHandler(this)
        binding.clickHandler = clickHandler

        if(model.uiData.oldBook!=null){
            initBookData()
        }



        // Only a SUCCESS status opens the dialog; other statuses are ignored here. The remark
        // formats uiData.theTime with a date-and-minute pattern to give the arrival time.
        model.bookResult().observe(this){
            if(it!=null && it.status == Status.SUCCESS){
                ConfirmationDialog.newInstance()
                    .setTitle("预约成功")
                    .setCancelText("")
                    .setRemark(String.format(Locale.getDefault(),"请于%s准时到店", DateUtil.getTimeForDate(model.uiData.theTime,"yyyy年MM月dd日 HH:mm ")))
                    .setListener(object :ConfirmationDialog.OnConfirmationListener(){
                        override fun onSubmit(): Boolean {
                            onBackPressed()
                            return true
                        }
                    })
                    .setSubmitText("我知道了")
                    .gravity(Gravity.CENTER)
                    .setWidth(250f.dp2px())
                    .show(supportFragmentManager)

            }
        }

        // Cleared after it is shown once, so the model does not apply the same name again.
        val projectName = model.uiData.projectName
        if(!TextUtils.isEmpty(projectName)){
            binding.project.setText(projectName)
                model.uiData.projectName = null
        }

        // Sets userId whenever the user LiveData emits a non-null value. A member picked later
        // (request 100) overwrites it, so the last write wins.
        model.user.observe(this){
            if(it!=null){
                model.uiData.book.userId = it.id
            }
        }

        // Each non-null technician shows its name and sets employeeId. checkBook probably reads
        // employeeId when onReserve runs.
        model.artificer.observe(this){
            if(it!=null){
                binding.person.setText(it.name)
                model.uiData.book.employeeId = it.id
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a missing result intent leaves the earlier selection unchanged.
        if(RESULT_OK == resultCode){
            if(data == null)return
            if(requestCode == 100){
                // This is a non-null cast, so a result without a "member" extra would throw here.
                val member  = data.getSerializableExtra("member") as Member
                model.uiData.book.userId = member.userId
                model.uiData.book.memberId = member.id
                binding.setMember(member)
                // Hides the placeholder row and shows the bound member row in its place.
                binding.userTemp.visibility = View.GONE
                binding.user.visibility = View.VISIBLE
            }else if(requestCode == 1000){
                val skuS = data.getSerializableExtra("sku") as PropertiesSku?
               if(skuS!=null){
                   setSku(skuS)
                   binding.project.setText(skuS.name)
               }
            }

        }

    }

    /**
     * Sets only the two ids; each caller shows the item name in its own way.
     */
    private fun setSku(it:PropertiesSku){
        model.uiData.book.skuId = it.id
        model.uiData.book.spuId = it.spuId
    }


    override fun obtainViewModel(): EditReserveModel = model


    class ClickHandler(val activity: EditReserveActivity){


        fun onClickProject(view: View){
            // Request code 1000 matches the sku branch in onActivityResult.
            ServiceProjectActivity.startForResult(activity,activity.model.uiData.storeId,1000)
        }

        fun onClickTime(view: View){
            EditTimeDialog.getInstance(0)
                .show(activity.supportFragmentManager)
        }

        fun onClickPerson(view: View){
            // The technician picker opens only after an arrival time is set and spuId is non-zero.
            // Zero is what spuId holds when no service item has been chosen.
            if(activity.model.uiData.theTime == null){
                showToast(activity,"请选择到店时间")
                return
            }

            if(activity.model.uiData.book.spuId == 0L){
                showToast(activity,"请选择服务项目")
                return
            }

            ChooseItemDialog.getInstance(1)
                .gravity(Gravity.BOTTOM).show(activity.supportFragmentManager)


        }

        fun onReserve(view: View){
            val model = activity.model
            //验证会员、服务项目、技师和预留手机号
            val type = model.uiData.type.get()
            if(type == 1 && model.uiData.book.memberId == 0L){
                showToast(activity,"请选择会员")
                return
            }

            // checkBook returns a code: 0 means no service item, 1 means no technician, and any
            // other value lets the booking go on.
            val skuValueId = model.checkBook()
            if(skuValueId == 0){
                showToast(activity,"请选择服务项目")
                return
            }

            if(skuValueId == 1){
                showToast(activity,"请选择技师")
                return
            }

            val binding = activity.binding
            val phone = binding.phone.text.toString()
            val remark = binding.remark.text.toString()
            if(TextUtils.isEmpty(phone)){
                showToast(activity,"请输入您的预留手机号")
                return
            }
            // Only the length is checked, so a 10-character entry is rejected and any 11
            // characters pass.
            if(phone.length != 11){
                showToast(activity,"请输入正确的手机号")
                return
            }
            model.uiData.book.apply {
                this.phone = phone
                this.remark = remark
                // isInitiator takes the screen type as it is, 0 or 1.
                this.isInitiator = type
            }

            // The outcome comes back through the bookResult observer set up in
            // onCreateContentView.
            model.bookService()
        }


        fun onSelectVip(view: View){
            // Request code 100 matches the member branch in onActivityResult.
            SelectVipActivity.startForResult(activity,activity.model.uiData.storeId,100)
        }
    }






    companion object {

        fun start(context:Context,type:Int,storeId:Long?) {
            val intent = Intent(context,EditReserveActivity::class.java)
            intent.run {
                putExtra("type",type)
                // storeId is nullable here. If it is null, getLongExtra in onIntent returns its
                // default of 0.
                putExtra("storeId",storeId)
                context.startActivity(intent)
            }
        }


        fun start(context: Context,storeId:Long,sku:PropertiesSku){
            val intent = Intent(context,EditReserveActivity::class.java)
            intent.run {
                putExtra("storeId",storeId)
                putExtra("sku",sku)
                context.startActivity(intent)
            }
        }

        fun start(context: Context, book:Book?){

            // A null book shows a toast and starts nothing.
            if(book == null){
                showToast(context,"数据不足，无法操作")
                return
            }

            val intent = Intent(context,EditReserveActivity::class.java)
            intent.run {
                putExtra("book",book)
                putExtra("storeId",book.storeId)
                context.startActivity(this)

            }

        }
    }

}
