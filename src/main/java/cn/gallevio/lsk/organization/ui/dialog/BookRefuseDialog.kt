package cn.gallevio.lsk.organization.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogBookCancelBinding
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.showToast

/**
 * Dialog that asks for a refusal reason and hands it to the listener set through
 * setBookRefuseListener.
 */
class BookRefuseDialog : SettingFragment() {

    private var listener: OnBookRefuseListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogBookCancelBinding>(inflater, R.layout.dialog_book_cancel, container, false)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val text = binding.reasonInput.text.toString()
            // An empty reason is rejected with a toast, and the dialog stays open for input.
            if (TextUtils.isEmpty(text)) {
                showToast("请输入拒绝原因")
                return@setOnClickListener
            }

            // Without a listener the dialog stays open on submit. The reason is delivered and the
            // dialog closed only when a listener exists.
            listener?.let {
                it.onRefuse(text)
                dismiss()
            }
        }
        gravity(Gravity.CENTER)
        return binding.root
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setBookRefuseListener(listener: OnBookRefuseListener?):BookRefuseDialog{
        this.listener = listener
        return this
    }

    interface OnBookRefuseListener{
        fun onRefuse(refuse:String)
    }

    companion object {
        fun getInstance(): BookRefuseDialog {
            val args = Bundle()
            val fragment = BookRefuseDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
