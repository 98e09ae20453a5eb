/*
 * A full-width dialog using the BottomDialog_Animation style that chooses between the values 1 and
 * 2, held in sex. It reads the starting value from an OnEditSexListener, which must be set through
 * setOnEditSexListener before the view is created. The choice is written back to that same
 * listener only when submit is pressed. setDismissListener adds a callback that fires after every
 * dismissal.
 */
package cn.gallevio.lsk.shop.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.DialogEditSexBinding

import com.dorriza.base.ui.dialog.SettingFragment

class EditSexDialog : SettingFragment() {


    companion object {
        fun getInstance(): EditSexDialog {
            val bundle = Bundle()
            val dialog = EditSexDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    interface DismissListener {

        fun onDismiss()

    }

    /**
     * Acts as both source and sink: its sex is read once in onCreateView and assigned again on
     * submit.
     */
    interface OnEditSexListener {
        var sex:Int
    }

    private var editSexListener: OnEditSexListener? = null
    private lateinit var binding: DialogEditSexBinding
    private var listener: DismissListener? = null
    private var sex:Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogEditSexBinding>(inflater, R.layout.dialog_edit_sex, container, false)
        // Any value other than 1 or 2, such as 0, leaves both options unmarked. That value is
        // written back unchanged if submit is pressed without tapping either option.
        sex = editSexListener!!.sex
        if (sex == 2) {
            selectWoman()
        } else if (sex == 1) {
            selectMan()
        }
        binding.man.setOnClickListener {
            selectMan()
        }
        binding.woman.setOnClickListener {
            selectWoman()
        }
        binding.submit.setOnClickListener {
            editSexListener!!.sex = sex
            dismiss()
        }
        binding.cancel.setOnClickListener { dismiss() }
        setWidth(SettingFragment.MATCH_PARENT)
        setAnimStyle(R.style.BottomDialog_Animation)
        return binding.root
    }

    /**
     * Marks man with ic_choose_red and woman with ic_empty; selectWoman mirrors this and sets 2.
     */
    private fun selectMan() {
        binding.man.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_choose_red),null,null,null)
        binding.woman.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_empty),null,null,null)
        sex = 1
    }

    private fun selectWoman() {
        binding.woman.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_choose_red),null,null,null)
        binding.man.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_empty),null,null,null)
        sex = 2
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, for submit and cancel alike.
        listener?.onDismiss()
    }

    /**
     * Returns this so both setters can be chained after getInstance().
     */
    fun setDismissListener(listener: DismissListener):EditSexDialog {
        this.listener = listener
        return this
    }

    fun setOnEditSexListener(listener: OnEditSexListener):EditSexDialog {
        this.editSexListener = listener
        return this
    }
}
