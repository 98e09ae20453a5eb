/*
 * Shows a report form whose submit button checks that the description field has text. When it
 * does, the dialog shows a success toast and closes. The entered reason is not sent or stored
 * anywhere.
 */
package com.gallevio.message.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.showToast
import com.gallevio.message.databinding.DialogReportBinding

class ReportDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): ReportDialog {
            val bundle =  Bundle()
            val fragment =  ReportDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogReportBinding.inflate(layoutInflater, container, false);
        // The text is captured once when the view is created, and the click check uses this
        // captured reference.
        val content = binding.desc.text;
        binding.submitButton.setOnClickListener {
            // An empty reason shows a prompt toast and keeps the dialog open.
            if (content == null || content.isEmpty()) {
                showToast("请输入举报原因")
                return@setOnClickListener
            }
            showToast("您已举报成功！")
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
