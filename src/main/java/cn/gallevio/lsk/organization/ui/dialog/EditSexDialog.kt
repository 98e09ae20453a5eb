/*
 * Lets the user pick between two options, stored in sexType as 1 for the man view or 2 for the
 * woman view. The starting value comes from the OnEditSexListener's getSex, so withEditSexListener
 * must be called before the view is created. Submit reports sexType through onSexSelected.
 * selectMale and selectFemale keep the stored choice and the red check icon in step, and any
 * DismissListener is told after every dismissal.
 */
package cn.gallevio.lsk.organization.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogEditSexBinding
import com.dorriza.base.ui.dialog.BaseDialogFragment

/**
 * 编辑性别
 */
class EditSexDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; the select methods must not run before it.
     */
    private lateinit var binding: DialogEditSexBinding

    /**
     * Holds getSex's value until a tap; a value other than 1 or 2 highlights neither option and is
     * reported unchanged on Submit.
     */
    private var sexType: Int = 0

    private var editSexListener: OnEditSexListener? = null

    private fun selectMale() {
        // The left drawable marks the choice: the red check on the chosen view, the empty icon on
        // the other.
        binding.man.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(
                R.drawable.ic_choose_red
            ), null, null, null
        )
        binding.woman.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(
                R.drawable.ic_empty
            ), null, null, null
        )
        sexType = 1
    }

    private fun selectFemale() {
        binding.woman.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(
                R.drawable.ic_choose_red
            ), null, null, null
        )
        binding.man.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(
                R.drawable.ic_empty
            ), null, null, null
        )
        sexType = 2
    }

    fun withEditSexListener(listener: OnEditSexListener?): EditSexDialog {
        this.editSexListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogEditSexBinding>(
            inflater,
            R.layout.dialog_edit_sex,
            container,
            false
        )

        // Throws if no listener was set, since getSex is required to show the starting choice.
        sexType = editSexListener!!.getSex()
        if (sexType == 2) {
            selectFemale()
        } else if (sexType == 1) {
            selectMale()
        }
        binding.man.setOnClickListener {
            selectMale()
        }
        binding.woman.setOnClickListener {
            selectFemale()
        }
        binding.submit.setOnClickListener {
            editSexListener!!.onSexSelected(sexType)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Width and animation are set on every view creation, using the base class's defaultWidth.
        setWidth(defaultWidth)
        setAnimStyle(R.style.BottomDialog_Animation)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal for submit, cancel and any other close.
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    /**
     * 性别选择回调
     */
    interface OnEditSexListener {
        /**
         * 性别选择监听
         */
        fun onSexSelected(sex: Int)

        /**
         * 获取默认性别
         */
        fun getSex(): Int
    }

    private var dismissListener: DismissListener? = null

    fun withDismissListener(listener: DismissListener?): EditSexDialog {
        dismissListener = listener
        return this
    }

    /**
     * 底部弹窗关闭监听
     */
    interface DismissListener {
        fun onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): EditSexDialog {

            val args = Bundle()

            val fragment = EditSexDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
