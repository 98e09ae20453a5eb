/*
 * Presents a two-option long-press menu whose pin state is bound from
 * MessageModel.isClickTop.clickTop. It reports the tapped option to a listener as 0 for the top
 * layout or 1 for the remove layout. The caller attaches the listener through the chainable
 * setListener after newInstance. The listener lives only in a field, not in the arguments, so it
 * is absent after the fragment is recreated.
 */
package com.gallevio.message.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.gallevio.message.MessageModel
import com.gallevio.message.R
import com.gallevio.message.databinding.DialogLongClickBinding

class LongClickDialog : DialogFragment() {

    interface OnLongClick {
        /**
         * Only 0 or 1 is passed here, despite the nullable type.
         */
        fun onOptionSelected(option: Int?)
    }
    private var listener: OnLongClick? = null

    fun setListener(listener: OnLongClick?): LongClickDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun newInstance(): LongClickDialog {
            val bundle =  Bundle()
            val fragment =  LongClickDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: DialogLongClickBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_long_click, container, false)
        binding.topConversation = MessageModel.isClickTop.clickTop
        binding.topLayout.setOnClickListener {
            // Without a listener a tap does nothing and the menu stays open.
            if (listener != null) {
                listener?.onOptionSelected(0)
                dismiss()
            }
        }
        binding.removeLayout.setOnClickListener {
            if (listener != null) {
                listener?.onOptionSelected(1)
                dismiss()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
