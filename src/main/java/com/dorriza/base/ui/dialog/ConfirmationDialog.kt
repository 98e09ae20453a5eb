/*
 * A centred confirmation dialog set up through chained setters that return the dialog. The setters
 * only store values in fields, and onCreateView applies them, so they need to run before the view
 * is built. Cancel calls the listener's onDismiss and then always closes the dialog. Submit asks
 * the listener and the lambda, and each one that returns true closes it.
 */
package com.dorriza.base.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorriza.base.databinding.DialogConfirmationBinding
import com.dorriza.base.utils.dp

class ConfirmationDialog : SettingFragment() {

    /**
     * The listener object and the lambda are independent; both may be set, and both are asked on
     * submit.
     */
    private var listener: OnConfirmationListener? = null
    private var sListener: (() -> Boolean)? = null
    private var title: String? = null
    private var cancelText: String? = ""
    private var submitText: String? = ""
    /**
     * An empty or null remark hides the remark line.
     */
    private var remark: String? = ""

    companion object {
        /**
         * The argument bundle stays empty; all configuration comes through the setters.
         */
        @JvmStatic
        fun newInstance(): ConfirmationDialog {
            val bundle = Bundle()
            val dialog = ConfirmationDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mBinding = DialogConfirmationBinding.inflate(inflater, container, false)
        // "" stands for the default label; null is kept and hides the cancel button.
        if (cancelText == "") cancelText = resources.getString(android.R.string.no)
        if (submitText == "") submitText = resources.getString(android.R.string.yes)
        mBinding.run {
            tvTitle.text = title
            tvSubmit.text = submitText
            tvCancel.text = cancelText
            remark.text = this@ConfirmationDialog.remark
        }
        gravity(Gravity.CENTER)
        setOutCancel(false)
        setWidth(dp(250f))
        // This check runs after the texts are applied, so the remark and cancel views are hidden
        // only after their final values are known.
        if (TextUtils.isEmpty(this@ConfirmationDialog.remark))
            mBinding.remark.visibility = View.GONE
        if (TextUtils.isEmpty(cancelText))
            mBinding.tvCancel.visibility = View.GONE
        // Cancel always dismisses, whether or not a listener is set.
        mBinding.tvCancel.setOnClickListener {
            listener?.run {
                onDismiss()
            }
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            listener?.run {
                // Returning false keeps the dialog open, for example to reject what was entered.
                if (onSubmit()) {
                    dismiss()
                }
            }
            // The lambda is asked even when a listener exists; each true result calls dismiss.
            if (sListener != null) {
                if (sListener!!()) {
                    dismiss()
                }
            }
        }
        return mBinding.root
    }

    @JvmOverloads
    fun setTitle(title: String? = null): ConfirmationDialog {
        this.title = title
        return this
    }

    /**
     * With no argument the remark is cleared, which hides it.
     */
    fun setRemark(remark: String = ""): ConfirmationDialog {
        this.remark = remark
        return this
    }

    fun setCancelText(cancelText: String?): ConfirmationDialog {
        this.cancelText = cancelText
        return this
    }

    fun setSubmitText(submitText: String?): ConfirmationDialog {
        this.submitText = submitText
        return this
    }

    fun setListener(listener: OnConfirmationListener?): ConfirmationDialog {
        this.listener = listener
        return this
    }

    fun setSubmitListener(submitListener: () -> Boolean): ConfirmationDialog {
        this.sListener = submitListener
        return this
    }


    /**
     * Only onSubmit must be implemented; onDismiss does nothing unless it is overridden.
     */
    abstract class OnConfirmationListener {
        abstract fun onSubmit(): Boolean
        open fun onDismiss() {

        }
    }
}
