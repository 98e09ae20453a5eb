/*
 * Shows a group chat's details screen: its title, name, a five-column member grid, and actions to
 * edit membership, rename, clear history, quit or dissolve. onCreateContentView must run first,
 * because it inflates the binding, builds the three confirmation dialogs from the "id" argument
 * and observes the update and delete results. onResume then asks the view model to load the group
 * and calls initData. Each details emission rebuilds the grid and sets what the delete button does
 * for the caller's role. Results go back to the host activity through setResult: RESULT_OK with a
 * "name" extra, -10 after clearing history, and -100 after quitting or dissolving.
 */
package com.gallevio.message.addressbook.groupchatdetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.singleClick
import com.dorriza.route.message.MessageService
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.addressbook.addandremove.AddAndRemoveMemberActivity
import com.gallevio.message.addressbook.groupchattwodetails.GroupChatTwoDetailsActivity
import com.gallevio.message.databinding.FragmentGroupChatDetailsBinding
import com.gallevio.message.databinding.ViewItemGroupChatAddBinding
import com.gallevio.message.dialog.GroupDialog
import com.gallevio.message.model.UserDetailList
import com.gallevio.message.setColor
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group

/**
 * 群聊信息
 */
class GroupChatDetailsFragment : BaseFragment<AddressBookModel>() {

    /**
     * Scoped to this fragment; obtainViewModel hands the same instance to BaseFragment.
     */
    val viewModel by viewModels<AddressBookModel>()

    override fun obtainViewModel(): AddressBookModel = viewModel
    private lateinit var binding: FragmentGroupChatDetailsBinding
    private lateinit var addBinding: ViewItemGroupChatAddBinding
    /**
     * Five columns, so the member grid wraps after every fifth item.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * The three dialogs are built in onCreateContentView; the safe calls mean nothing is shown if
     * a dialog is still null.
     */
    private var exitDialog: ConfirmationDialog? = null
    private var dissolveDialog: ConfirmationDialog? = null
    private var clearHistoryDialog: ConfirmationDialog? = null

    val statusBar by initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }

    /**
     * Declared lateinit, so reading it before injection fills it throws.
     */
    @Autowired(name = "/message/registerService")
    lateinit var service: MessageService

    /**
     * Items with inviteUserId -1 and -2 are the "add" and "remove" placeholders that initData
     * appends for role 2; tapping them opens the member editor with type 1 or 2, and tapping any
     * other item does nothing.
     */
    private val adapter = object : HFAdapter<UserDetailList>() {

        override fun getLayoutId(viewType: Int) = R.layout.view_item_group_chat_details

        override fun onBindData(binding: ViewDataBinding, data: UserDetailList, position: Int) {
            super.onBindData(binding, data, position)
            val view = binding.root
            view.singleClick(600) {
                if (data.inviteUserId == -1L) {
                    openMemberEditor(1)
                }

                if (data.inviteUserId == -2L) {
                    openMemberEditor(2)
                }
            }
        }
    }

    /**
     * Passes the group id (held in selectedPosition) and the edit type, with the ids of the listed
     * members only. The filter on positive ids drops the -1/-2 placeholders, and it also drops
     * members hidden by the grid cap.
     */
    private fun openMemberEditor(type: Int) {
        val ids = ArrayList<Long>()
        val bd = Bundle()
        bd.putInt("id", viewModel.selectedPosition)
        bd.putInt("type", type)
        val iterable = adapter.dataList.filter {
            if (it.inviteUserId > 0) return@filter true
            return@filter false
        }

        iterable.forEach { element ->
            ids.add(element.inviteUserId)
        }
        bd.putLongArray("ids", ids.toLongArray())
        toPage(AddAndRemoveMemberActivity::class.java, bd)
    }

    /**
     * Called on every onResume, after the load request, so each emission fully redraws the header,
     * grid and delete action.
     */
    fun initData() {
        observe(
                viewModel.groupChatDetails, this
        ) {
            val imGroup = this?.imGroup
            val userCount = imGroup?.userCount
            // If userCount is null, the title shows "null" inside the brackets.
            val s = "聊天信息($userCount)"
            binding.title.text = s
            binding.groupName = imGroup?.name
            finishWithName(imGroup?.name ?: "")
            //给viewModel中的Group赋值
            viewModel.group.apply {
                avatar = imGroup?.avatar.toString()
                createTime = imGroup?.createTime.toString()
                id = imGroup?.id!!
                isDelete = imGroup.isDelete!!
                updateTime = imGroup.updateTime.toString()
                this.userCount = imGroup.userCount!!
                userId = imGroup.userId!!
            }
            // After the fields are copied, the group object itself replaces viewModel.group
            // whenever it is non-null.
            imGroup?.let { viewModel.group = it }
            val userDetailList = this?.userDetailList
            val listSize = userDetailList?.size!!
            val role = this?.role
            // Caps the visible members. Below 19 all are shown. Otherwise role 2 gets 19 and other
            // roles get 20. For example, with 25 members, role 2 shows 19 members plus the two
            // placeholders (21 cells), and role 0 shows 20.
            val size = if (listSize < 19) {
                listSize
            } else {
                when (role) {
                    2 -> 19
                    else -> minOf(listSize, 20)
                }
            }
            val subList = userDetailList.subList(0, size)
            val toMutableList = subList.toMutableList()
            when (role) {
                2 -> {
                    // Role 2 can't type in the name field but can still tap it to open the rename
                    // dialog. Role 0 is also disabled, so its tap listener never fires; other
                    // roles keep the field as it is.
                    binding.groupChatEdit.isFocusable = false

                    // 群主追加“添加”“移除”两个操作项
                    val bean1 = UserDetailList()
                    bean1.avatar = "add"
                    bean1.inviteUserId = -1
                    toMutableList.add(bean1)
                    val bean2 = UserDetailList()
                    bean2.avatar = "remove"
                    bean2.inviteUserId = -2
                    toMutableList.add(bean2)
                }
                0 -> {
                    binding.groupChatEdit.isFocusable = false
                    binding.groupChatEdit.isEnabled = false
                }
            }
            // Clearing first means a repeat emission replaces the list instead of appending to it.
            adapter.dataList.clear()
            adapter.dataList.addAll(toMutableList)
            adapter.notifyDataChange()
            // With fewer than 19 members the whole list already fits, so the link to the full
            // member page is hidden.
            if (listSize < 19) {
                binding.text.visibility = View.GONE
            }
            // Stores the role in a value shared through AddressBookModel, not just in this
            // fragment.
            AddressBookModel.SoleType.value = role
            // The role is captured per emission: role 2 dissolves, role 0 quits, and any other
            // role gets no action.
            binding.delete.setOnClickListener {
                when (role) {
                    2 -> {
                        dissolveDialog?.show(childFragmentManager)
                    }
                    0 -> {
                        exitDialog?.show(childFragmentManager)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val arguments = arguments
        // Bundle.getInt returns 0 when "id" is missing, so i is null only when there are no
        // arguments at all.
        val i = arguments?.getInt("id")
        if (i != null) {
            viewModel.loadGroupChatDetails(i.toLong())
        }
        initData()
    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_group_chat_details)
        layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recycler.layoutManager = layoutManager
        addBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_item_group_chat_add, binding.recycler, false)
        val arguments = arguments
        val id = arguments?.getInt("id")
        // Reused later as the group id in openMemberEditor.
        viewModel.selectedPosition = id ?: 0
        val count = arguments?.getInt("count")

        val red = resources.getColor(R.color.red)
        val confirm = getString(R.string.confirm).setColor(red)
        exitDialog = ConfirmationDialog.newInstance()
                .setTitle("退群")
                .setRemark("删除退出后，将不再接收\n此群聊信息")
                .setSubmitText(confirm.toString())
                .setSubmitListener {
                    // Quits the group, then marks the result -100 and leaves, without waiting for
                    // the quit result.
                    id?.let { it1 ->
                        viewModel.quitGroup(it1) }
                    activity?.setResult(-100)
                    activity?.onBackPressed()
                    true
                }

        clearHistoryDialog = ConfirmationDialog.newInstance()
                .setTitle("清除聊天记录")
                .setSubmitText(confirm.toString())
                .setRemark("确定要清空聊天记录吗？")
                .setSubmitListener {
                    // Clears the GROUP conversation with this id, passing 0 as the record time and
                    // true for the remote flag.
                    RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.GROUP, id?.toString(), 0, true, object :
                        RongIMClient.OperationCallback() {
                        override fun onSuccess() {
                            showToast("删除成功")
                            // -10 tells the host that history was cleared; this overwrites any
                            // earlier RESULT_OK set by finishWithName.
                            activity?.setResult(-10)
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            Log.e("TAG", "onError: $errorCode")
                        }

                    })
                    true
                }



        dissolveDialog = ConfirmationDialog.newInstance()
                .setTitle("退群")
                .setRemark("删除并退出后，群组将会解散。")
                .setSubmitText(confirm.toString())
                .setSubmitListener {
                    // The name is copied from the field before updateDetails, so the update
                    // carries the text currently shown; deleteGroup follows, and then the fragment
                    // sets -100 and leaves.
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, id.toString(), null)
                    viewModel.group.name=binding.groupChatEdit.text.toString()
                    id?.let { it1 ->
                        viewModel.updateDetails(it1)
                    }
                    id?.let { it1 -> viewModel.deleteGroup(it1) }
                    activity?.setResult(-100)
                    activity?.onBackPressed()
                    true
                }


        // Only code 0 hides the loading indicator and shows the message. The cached group info is
        // refreshed and the name result is set for any code.
        observe(viewModel.updateDetailsResult, this) {
            if (code == 0) {
                hideLoading()
                showToast("" + message)
            }
            // Builds the group info from the id, name and avatar held in viewModel.group.
            val group = Group(viewModel.group.id.toString(),viewModel.group.name, Uri.parse(viewModel.group.avatar))
            RongIM.getInstance().refreshGroupInfoCache(group)
            finishWithName(viewModel.group.name)
        }
        observe(viewModel.deleteGroupResult, this) {
            if (code == 0) {
                showToast("" + message)
            }
        }
        observe(viewModel.userDeleteGroupResult, this) {
            if (code == 0) {
                showToast("" + message)
            }
        }
        binding.recycler.adapter = adapter
        // The count comes from the arguments as given, so a missing argument shows "null".
        val s = "群成员($count)"
        val bd = Bundle()
        id?.let { bd.putInt("id", it) }
        bd.putString("title", s)
        // Opens the full member page with the group id and this title.
        binding.text.setOnClickListener {
            toPage(GroupChatTwoDetailsActivity::class.java, bd)
        }


        binding.deleteRecord.singleClick(600) {
            clearHistoryDialog?.show(childFragmentManager)
        }
        // Limits the name field's width to 15 ems.
        binding.groupChatEdit.setMaxEms(15)
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        // Opens GroupDialog with the current text; nothing happens without an id.
        binding.groupChatEdit.setOnClickListener {
            val name = binding.groupChatEdit.text.toString()
            if (id != null) {
                val dialog = GroupDialog.newInstance(name, id)
                dialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Called on each details load and each update result, so the last call sets the name the host
     * receives unless a later setResult replaces it.
     */
    private fun finishWithName(name:String){
        val intent = Intent()
        intent.putExtra("name",name)
        activity?.setResult(Activity.RESULT_OK,intent)
    }

    companion object {
        /**
         * Writes the two keys that onCreateContentView and onResume read back.
         */
        fun newInstance(id: Int, count: Int): GroupChatDetailsFragment {
            val bd = Bundle()
            val fragment = GroupChatDetailsFragment()
            bd.putInt("id", id)
            bd.putInt("count", count)
            fragment.arguments = bd
            return fragment
        }
    }
}
