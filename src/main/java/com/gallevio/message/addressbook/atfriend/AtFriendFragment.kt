/*
 * Lets the user pick one contact to mention in a chat. A search through
 * AddressBookModel.searchAreasForDelete produces areas on deleteAreaResult, and the observer
 * flattens their users into ChooseUser items, refills the adapter, expands every group and
 * rebuilds groupIndexes, which IndexControl reads for index jumps. The keyboard search action runs
 * a filtered search, and clearing the field reloads with an empty name. Tapping a row hands that
 * user to RongMentionManager and leaves the screen.
 */
package com.gallevio.message.addressbook.atfriend

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.fragments.BaseFragment
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.addressbook.components.ChooseFriendAdapter
import com.gallevio.message.addressbook.components.IndexControl
import com.gallevio.message.databinding.FragmentAtFriendBinding
import com.gallevio.message.model.Area
import com.gallevio.message.model.ChooseUser
import com.gallevio.message.model.FriendArea
import com.gallevio.message.model.UserDetail
import io.rong.imkit.mention.RongMentionManager
import io.rong.imlib.model.UserInfo

class AtFriendFragment : BaseFragment<AddressBookModel>() {
    var binding: FragmentAtFriendBinding? = null
        private set
    private val viewModel: AddressBookModel by viewModels()

    override fun obtainViewModel(): AddressBookModel = viewModel

    /**
     * Maps group name to group position. IndexControl holds this same map, so it is cleared and
     * refilled in place rather than replaced.
     */
    val groupIndexes = HashMap<String, Int>()
    fun getStatusBar(): Bar {
        return barDelegate.value
    }

    private val barDelegate = initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }

    private fun search(name: String = "") {
        viewModel.searchAreasForDelete(name)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_at_friend)
        // Set before the first search below, from the groupId argument, or 0 if arguments are
        // missing.
        viewModel.selectedPosition = arguments?.getInt("groupId") ?: 0
        // Returns true in every case, so the keyboard action is always consumed; a blank trimmed
        // query only shows a toast.
        binding?.search?.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val trim = binding?.search?.text.toString().trim()
                if (trim.isEmpty()) {
                    this@AtFriendFragment.showToast("请输入关键字")
                    return@setOnEditorActionListener true
                }
                search(trim)
            }
            true
        }
        binding?.search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field reloads; typed text waits for the search action.
                if (s != null && s.isEmpty()) {
                    search()
                }
            }
        })
        search()
        binding?.listView?.setVerticalScrollBarEnabled(false)
        observe(viewModel.deleteAreaResult, this) {
            if (status == SUCCESS) {
                val mAreaList: List<Area>? = data
                if (mAreaList != null) {
                    val userList = ArrayList<UserDetail>()
                    for (groupInfo in mAreaList) {
                        userList.addAll(groupInfo.userDetailList)
                    }
                    val chooseUserName = ArrayList<ChooseUser>(userList.size)
                    for (userDetail in userList) {
                        // Users whose first name is "~" are relabelled "#" in the result data
                        // itself before conversion.
                        if (userDetail.firstName == "~") {
                            userDetail.firstName = "#"
                        }
                        val chooseUser = ChooseUser()
                        chooseUser.name = userDetail.organizationName
                        chooseUser.nickname = userDetail.nickname
                        chooseUser.firstName = userDetail.firstName
                        chooseUser.avatar = userDetail.avatar
                        // inviteUserId becomes the id later sent as the mentioned user's id.
                        chooseUser.id = userDetail.inviteUserId
                        chooseUserName.add(chooseUser)
                    }
                    adapter.clear()
                    adapter.setItems(chooseUserName)
                    adapter.notifyDataSetChanged()
                    groupIndexes.clear()
                    // Each group is expanded and its position recorded; groups named "A" and "B"
                    // yield {"A"=0, "B"=1}. The !! throws if a group is null.
                    for (i in 0 until adapter.getGroupCount()) {
                        binding?.listView?.expandGroup(i)
                        groupIndexes[(adapter.getGroup(i)!! as FriendArea).name] = i
                    }
                }
            }
        }
        binding?.run {
            // Returning true consumes group clicks, so expanded groups cannot be collapsed.
            listView.setOnGroupClickListener { parent, v, groupPosition, id ->
                true
            }
            listView.setAdapter(adapter)
            IndexControl(listView, index, text, groupIndexes)
        }
    }

    /**
     * Created with the fragment, so it exists before onCreateContentView attaches it to the list.
     */
    private val adapter: ChooseFriendAdapter = object : ChooseFriendAdapter() {
        override fun onBindData(b: ViewDataBinding?, item: ChooseUser?, position: Int, index: Int) {
            super.onBindData(b, item, position, index)
            val imageView = b?.root?.findViewById<View>(R.id.selects) as ImageView?
            imageView?.visibility = View.GONE
            b?.root?.setOnClickListener { raw ->
                val userInfo = UserInfo(item?.id?.toString(), item?.nickname, Uri.parse(item?.avatar))
                RongMentionManager.getInstance().mentionMember(userInfo)
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Stores groupId in the arguments, where onCreateContentView reads it into
         * selectedPosition.
         */
        fun newInstance(groupId: Int): AtFriendFragment {
            val args = Bundle()
            val fragment = AtFriendFragment()
                args.putInt("groupId", groupId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
