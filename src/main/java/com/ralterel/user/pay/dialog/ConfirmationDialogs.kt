/*
 * Builds a confirmation dialog with a title, an optional remark, and submit and cancel buttons,
 * configured through chained setters that return the same instance. The values are read only in
 * onCreateView, so the setters must be called before the dialog is shown. Submit closes the dialog
 * only when the listener or the lambda callback returns true. Cancel notifies the listener and
 * always closes the dialog.
 */
package com.ralterel.user.pay.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.utils.TextUtils
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.dp
import com.ralterel.user.R
import com.ralterel.user.databinding.DialogConfirmationsBinding

class ConfirmationDialogs : BaseDialogFragment(){
	/**
	 * onSubmit returns whether the dialog may close, and onCancel is optional to override.
	 */
	abstract class OnConfirmationListener {
		abstract fun onSubmit(): Boolean
		open fun onCancel() {}
	}

	companion object {

		@JvmStatic
		fun create(): ConfirmationDialogs {
			val bundle = Bundle()
			val dialogFragment = ConfirmationDialogs()
			dialogFragment.arguments = bundle
			return dialogFragment
		}
	}

	private var title: CharSequence? = null
	private var submitText: CharSequence? = ""
	/**
	 * The default "" is replaced by R.string.cancel in onCreateView. Passing null hides the cancel
	 * button and the divider.
	 */
	private var cancelText: CharSequence? = ""
	private var remark: CharSequence? = ""
	private var listener: OnConfirmationListener? = null
	private var submitCallback: (() -> kotlin.Boolean)?=null


	fun onSubmit(submitListener:()->kotlin.Boolean)=apply {
		this.submitCallback = submitListener
	}

	fun submitText(submitText: CharSequence?): ConfirmationDialogs {
		this.submitText = submitText
		return this
	}

	@JvmOverloads
	fun title(title: CharSequence? = null): ConfirmationDialogs {
		this.title = title
		return this
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding =
			DialogConfirmationsBinding.inflate(inflater, container, false)
		if ("" == cancelText)
			cancelText = resources.getString(R.string.cancel)
		if ("" == submitText)
			submitText = resources.getString(R.string.determine)
		binding.titleView.text = title
		binding.submitView.text = submitText
		binding.cancelView.text = cancelText
		binding.remarkView.text = remark
		setGravity(Gravity.CENTER)
		setCancelOutside(false)
		setWidth(dp(250F))
		if (TextUtils.isEmpty(remark)) {
			binding.remarkView.visibility = View.GONE
			binding.divider.visibility = View.GONE
		}
		if (TextUtils.isEmpty(cancelText)) {
			binding.cancelView.visibility = View.GONE
			binding.divider.visibility = View.GONE
		}
		binding.cancelView.setOnClickListener {
			if (listener != null)
				listener!!.onCancel()
			dismiss()
		}
		// The listener is asked first, then submitCallback. Either one returning true dismisses
		// the dialog, while false or no handler leaves it open, for example so input can be
		// corrected.
		binding.submitView.setOnClickListener {
			//是否允许关闭dialog
			var allowed = false
			if (listener != null)
				allowed =listener!!.onSubmit()
			if (allowed)
				dismiss()
			if (submitCallback!=null && submitCallback!!()){
				dismiss()
			}
		}
		return binding.root
	}

	fun cancelText(cancelText: CharSequence?): ConfirmationDialogs {
		this.cancelText = cancelText
		return this
	}

	fun listener(listener: OnConfirmationListener?): ConfirmationDialogs {
		this.listener = listener
		return this
	}

	fun remark(remark: CharSequence = ""): ConfirmationDialogs {
		this.remark = remark
		return this
	}
}
