package cn.gallevio.lsk.organization.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogBookWechatBinding
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.ui.common.WeChatUtil
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.showToast

class BookWeChatDialog : SettingFragment() {

    /**
     * The first value is the type: 0 shows the member's WeChat and phone, and any other value
     * shows customer WeChat and employee phone. The default holds no book, so setDetails must run
     * before the view is created.
     */
    private var detail: Pair<Int, Book?> = Pair(0, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogBookWechatBinding>(inflater, R.layout.dialog_book_wechat, container, false)
        val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val book = detail.second
        val type = detail.first

        // With no book there is nothing to copy, so the dialog closes. A view is still returned
        // because onCreateView must return one.
        if (book == null) {
            showToast("发生错误")
            dismiss()
            return binding.root
        }

        // A row and its link are hidden when its field is empty, so an empty value is never
        // offered for copying.
        if (type != 0) {
            if (TextUtils.isEmpty(book!!.customerWx)) {
                binding.item1.visibility = View.GONE
                binding.item1Link.visibility = View.GONE
            }else{
                binding.item1.text = "客服微信号"
            }
            if (TextUtils.isEmpty(book.employeePhone)) {
                binding.item2.visibility = View.GONE
                binding.item2Link.visibility = View.GONE
            }else{
                binding.item2.text = "技师微信号"
            }
        } else {

            if (TextUtils.isEmpty(book!!.wechat)) {
                binding.item1.visibility = View.GONE
                binding.item1Link.visibility = View.GONE
            }else{
                binding.item1.text = "会员微信号"
            }
            if (TextUtils.isEmpty(book.phone)) {
                binding.item2.visibility = View.GONE
                binding.item2Link.visibility = View.GONE
            }else{
                binding.item2.text = "会员手机号"
            }
        }

        binding.cancel.setOnClickListener { dismiss() }

        // Copies the same field the row was labelled for above, then opens WeChat and closes the
        // dialog.
        binding.item1.setOnClickListener {
            val cd = if (type != 0) {
                ClipData.newPlainText("Label", book!!.customerWx)
            } else {
                ClipData.newPlainText("Label", book!!.wechat)
            }
            cm.setPrimaryClip(cd)

            showToast("复制成功");
            WeChatUtil.open(requireContext())
            dismiss()
        }

        binding.item2.setOnClickListener {
            val cd = if (type != 0) {
                ClipData.newPlainText("Label", book!!.employeePhone)
            } else {
                ClipData.newPlainText("Label", book!!.phone)
            }
            cm.setPrimaryClip(cd)

            showToast("复制成功");

            WeChatUtil.open(requireContext())
            dismiss()
        }

        return binding.root
    }

    /**
     * detail is read once in onCreateView, so later calls do not change an open dialog.
     */
    fun setDetails(type:Int,book: Book?):BookWeChatDialog{
        this.detail = Pair(type, book)
        return this
    }

    companion object {
        fun getInstance(): BookWeChatDialog {
            val args = Bundle()
            val fragment = BookWeChatDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
