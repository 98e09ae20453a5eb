/*
 * Shows one appointment's details by id and lets the user refuse it with a reason, send the other
 * review request, call, open billing or show the WeChat dialog. The view model loads the record
 * into bookLiveData. The observer binds that record to the page, stores it on the model and builds
 * the WeChat dialog from it. Each successful review result and each restart of the screen reload
 * the record.
 */
package cn.gallevio.lsk.organization.ui.appointment.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityDetailsAppointmentBinding
import cn.gallevio.lsk.organization.ui.dialog.BookRefuseDialog
import cn.gallevio.lsk.organization.ui.dialog.BookWeChatDialog
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.callPhone

//预约详情
class AppointmentDetailsActivity : BaseActivity<DetailsModel>() {

    /**
     * bookRefuseDialog is created here, before the layout's click handler can reach onRefuseClick,
     * so that tap always finds it set.
     */
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        val binding = inflateView<ActivityDetailsAppointmentBinding>(
            parent,
            R.layout.activity_details_appointment
        )

        //拒绝预约的dialog
        bookRefuseDialog = BookRefuseDialog()
            .setBookRefuseListener(object : BookRefuseDialog.OnBookRefuseListener {
                override fun onRefuse(reason: String) {
                    model.refuseBooking(reason)
                }
            })

        // The handler keeps this activity and reads the model and dialogs only when a click
        // happens. Below it, a missing bookId extra leaves the id at 0, and that id is still
        // requested.
        binding.clickHandler = ClickHandler(this)
        //绑定预约id
        model.bookId = intent.getLongExtra("bookId", 0)
        //开始加载预约详情
        model.loadBook()


        //接收预约详情数据
        model.bookLiveData.observe(this) {
            // Null values are skipped, so the page and model.book keep the last loaded record.
            if (it != null) {
                //显示到页面
                binding.book = it
                //保存到model
                model.book = it
                // The WeChat dialog exists only after the first non-null record arrives. Each new
                // record replaces it with a dialog that holds that record.
                bookWeChatDialog = BookWeChatDialog().setDetails(0, it)
            }
        }

        //拒绝预约
        model.refuseResult.observe(this) {
            if (it == null) {
                return@observe
            }
            // Both the refuse request and the other review request report here, so either one
            // reloads the details once it succeeds. A failure leaves the page unchanged.
            if (it.status == SUCCESS) {
                //重新加载预约详情
                model.loadBook()
            }

        }


    }

    /**
     * Coming back to this screen, for example from BillingActivity, reloads the record so changes
     * made elsewhere show up.
     */
    override fun onRestart() {
        super.onRestart()
        //重新加载预约详情
        model.loadBook()
    }

    //viewModel的实例
    val model: DetailsModel by viewModels()

    override fun obtainViewModel(): DetailsModel {
        return model
    }

    /**
     * 预约详情页的点击事件
     */
    class ClickHandler(val activity: AppointmentDetailsActivity) {

        fun onRefuseClick(view: View?) {
            activity.bookRefuseDialog.show(activity.supportFragmentManager)
        }


        fun onCancelClick(view: View?) {
            //取消预约
            activity.model.acceptBooking()
        }


        /**
         * Until the first record arrives, model.book is null, so callPhone is given a null number.
         */
        fun onCallClick(view: View) {
            view.context.callPhone(
                activity.model.book?.phone
            )
        }


        /**
         * Passes model.book, which stays null until the details have loaded.
         */
        fun onBillingClick(view: View?) {
            BillingActivity.launchWithBook(activity, activity.model.book)
        }

        fun onWeChatClick(view: View?) {
            // bookWeChatDialog stays unset until a record has loaded, so a tap before then does
            // nothing instead of throwing.
            if (!activity::bookWeChatDialog.isInitialized) {
                return
            }
            activity.bookWeChatDialog.show(activity.supportFragmentManager)
        }
    }

    override fun getPageTitle(): String {
        return "预约详情"
    }

    private lateinit var bookRefuseDialog: BaseDialogFragment
    private lateinit var bookWeChatDialog: BaseDialogFragment

    companion object {
        /**
         * The id goes under the same "bookId" key that onCreateContentView reads.
         */
        fun start(context: Context, id: Long?) {
            val intent = Intent(context, AppointmentDetailsActivity::class.java)
            intent.putExtra("bookId", id)
            context.startActivity(intent)
        }
    }
}
