/*
 * Shows a centered, 280dp-wide rename dialog for a group, prefilled from the "groupName" argument.
 * On submit it writes the typed name into the parent fragment's AddressBookModel, asks that model
 * to update the group's details by id, and posts a text notice with the new name to the group
 * conversation through RongIM. It must be built with newInstance so the argument keys exist, and
 * it must be shown as a child fragment because the model is looked up on the parent. Each call to
 * dismiss first brings the hosting activity's class back to the front.
 */
package com.gallevio.message.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.dp
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.databinding.DialogGroupBinding
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class GroupDialog: BaseDialogFragment() {

    override fun dismiss() {
        // Bring the hosting activity back to the front before closing
        try {
            val activity = this.activity
            Log.e("TAG", "dialog dismiss, resume activity ${activity?.localClassName}")

            // The catch covers only NullPointerException, so super.dismiss is still reached if
            // building or starting this intent throws that exception.
            val intent = Intent(this.activity, activity?.javaClass)
            // REORDER_TO_FRONT brings an existing instance of that activity class forward instead
            // of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        } catch (ne: NullPointerException) {
            Log.e("TAG", "dialog dismiss, resume activity failed, null pointer exception occurs")
        }
        super.dismiss()
    }
    private var binding: DialogGroupBinding? = null

    companion object {
        /**
         * The keys "groupName" and "id" must match the reads in onCreateView.
         */
        fun newInstance(groupName: String,groupId: Int): GroupDialog {
            val bundle =  Bundle()
            val fragment =  GroupDialog()
            bundle.putString("groupName", groupName);
            bundle.putInt("id", groupId);
            fragment.arguments = bundle
            return fragment
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The model is scoped to the parent fragment, so the edits below land in the same instance
        // the parent uses; requireParentFragment throws if the dialog has no parent fragment.
        val addressBookModel =
            ViewModelProvider(requireParentFragment()).get(AddressBookModel::class.java)
        binding = DialogGroupBinding.inflate(inflater, container, false)
        setGravity(Gravity.CENTER)
        setCancelOutside(false)
        setWidth(dp(280f))
        val groupName = arguments?.getString("groupName")
        // getInt yields 0 when the key is absent; with no arguments the id is null, and then
        // updateDetails is skipped.
        val groupId = arguments?.getInt("id")
        binding?.groupName = groupName;
        binding?.nameInput?.maxEms = 10
        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }
        binding?.submitButton?.setOnClickListener {
            // This reads the input at click time and shadows the argument value of the same name.
            val groupName = binding?.nameInput?.text?.toString()
            // The name is stored on the model before updateDetails runs, so the update sees the
            // new value.
            groupName?.let { it1 -> addressBookModel.group.name = it1 };
            groupId?.let { it1 -> addressBookModel.updateDetails(it1) }

            // The notice embeds the typed text; a null input would appear as "null" in the
            // template.
            val instance = TextMessage.obtain("群主修改群名为'$groupName'")
            val message = Message.obtain(
                    groupId?.toString(),
                    Conversation.ConversationType.GROUP,
                    instance
            )
            // The send is not awaited, so the dismiss below runs before any callback fires.
            RongIM.getInstance().sendMessage(message,null,null,object :IRongCallback.ISendMessageCallback{
                override fun onAttached(p0: Message?) {

                }

                override fun onSuccess(p0: Message?) {
                    Log.e("TAG","onError: ${p0}")
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    Log.e("TAG","onError: ${p0}")
                }
            })
            dismiss()
        }
        binding?.deleteButton?.setOnClickListener {
            binding?.nameInput?.setText(null);
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
