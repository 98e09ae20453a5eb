package cn.gallevio.lsk.shop.ui.appointment.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityDetailsAppointmentBinding
import cn.gallevio.lsk.shop.ui.dialog.BookRefuseDialog
import cn.gallevio.lsk.shop.ui.dialog.BookWeChatDialog
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.dialPhone

class AppointmentDetailsActivity : BaseActivity<DetailsModel>() {
    val model by viewModels<DetailsModel>()
    private lateinit var bookWeChatDialog: SettingFragment
    private lateinit var bookRefuseDialog: SettingFragment
    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val binding = inflateView(parent, R.layout.activity_details_appointment) as ActivityDetailsAppointmentBinding
        binding.clickHandler = ClickHandler(this)
        // A missing extra reads as 0, so a start() call with a null id arrives here as 0.
        model.bookId = intent.getLongExtra("bookId", 0)
        model.storeId = intent.getLongExtra("storeId", 0)
        model.requestDetails()
        //预约详情
        model.getDetails().observe(this, Observer {
            if (it != null) {
                binding.details = it
                model.book = it
                // Rebuilt on every details update so the dialog shows the latest booking. It is
                // set only after the first load, so the WeChat click must not run before then.
                bookWeChatDialog = BookWeChatDialog().setDetails(0, it) as SettingFragment
            }
        })

        // The refusal reason typed in the dialog is passed on unchanged as the review's
        // refuseReason.
        bookRefuseDialog = BookRefuseDialog().setBookRefuseListener(object : BookRefuseDialog.OnBookRefuseListener {
            override fun onRefuse(refuse: String?) {
                //拒绝预约
                model.cancelBook(refuse)
            }

        }) as SettingFragment

        //预约接口处理结果
        model.reViewResult().observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Both accept and refuse report here. On success, the details are fetched again to
            // show the new status.
            if (it.status == Status.SUCCESS) {
                model.requestDetails()
            }
        })
    }

    /**
     * Refetch when the page returns to the foreground, since billing or other pages may have
     * changed the booking.
     */
    override fun onRestart() {
        super.onRestart()
        model.requestDetails()
    }
    override fun obtainViewModel(): DetailsModel {
        return model
    }

    override fun getPageTitle(): String {
        return "预约详情"
    }

    class ClickHandler(val activity: AppointmentDetailsActivity) {
        fun onClickSubmit(view: View?) {
            val book = activity.model.book
            // book stays null until details have loaded.
            BillingActivity.start(activity, book, activity.model.storeId)
        }

        fun onClickCall(view: View) {
            view.context.dialPhone(activity.model.book?.phone)
        }

        fun onClickWeChat(view: View?) {
            if (!activity::bookWeChatDialog.isInitialized) {
                return
            }
            activity.bookWeChatDialog.show(activity.supportFragmentManager)
        }

        fun onBookSubmit(view: View?) {
            activity.model.submitBook()
        }

        fun onBookCancel(view: View?) {
            activity.bookRefuseDialog.show(activity.supportFragmentManager)
        }

    }

    companion object {
        fun start(context: Context, bookId: Long?, storeId: Long?) {
            val intent = Intent(context, AppointmentDetailsActivity::class.java)
            intent.putExtra("bookId", bookId)
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }
    }
}
