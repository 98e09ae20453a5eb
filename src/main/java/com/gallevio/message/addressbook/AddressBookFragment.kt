/*
 * Shows the friend list as a grouped list whose groups all stay expanded, with a header of
 * shortcuts and a footer that shows the friend count. Each resume asks the model to load areas,
 * and the first emission that finds the adapter empty fills the adapter, the local areas copy and
 * the groupPositions map from group name to index. That map is handed to IndexControl before any
 * data arrives, so it is filled in place later. scrollToGroup turns a group index into a flat list
 * position using the areas copy. The companion keeps the application and routing service so
 * startChat can open a chat without a fragment reference.
 */
package com.gallevio.message.addressbook

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.singleClick
import com.dorriza.route.message.MessageService
import com.gallevio.message.R
import com.gallevio.message.addressbook.addandremove.AddAndRemoveMemberActivity
import com.gallevio.message.addressbook.components.FriendChooseAdapter
import com.gallevio.message.addressbook.components.IndexControl
import com.gallevio.message.databinding.FragmentAddressBookBinding
import com.gallevio.message.databinding.FragmentAddressBookHeaderBinding
import com.gallevio.message.databinding.ViewItemAddressBookFooterBinding
import com.gallevio.message.model.Area
import com.gallevio.message.model.FriendArea
import com.gallevio.message.model.ImFriendList

class AddressBookFragment : BaseFragment<AddressBookModel>() {

    val viewModel by viewModels<AddressBookModel>()

    override fun obtainViewModel(): AddressBookModel = viewModel

    private var binding: FragmentAddressBookBinding? = null

    /**
     * Maps a group name to its group index. IndexControl holds this same instance, so it has to be
     * filled in place rather than replaced.
     */
    private val groupPositions = HashMap<String, Int>()

    private var friendAdapter = FriendChooseAdapter()

    /**
     * Holds the first loaded area list. scrollToGroup indexes it on the assumption that it has the
     * same order as the adapter's groups.
     */
    val areas = arrayListOf<Area>()

    val statusBar: Bar by initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }

    companion object {

        /**
         * Read by startChat. Reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        @Autowired(name = "/message/registerService")
        lateinit var service: MessageService

        /**
         * Set in each fragment's onCreate. getContext throws a NullPointerException through !! if
         * no fragment has been created yet.
         */
        var application: Application? = null


        fun newInstance(): AddressBookFragment {
            val args = Bundle()
            val fragment = AddressBookFragment()
            fragment.arguments = args
            return fragment
        }

        fun getContext(): Context {
            return application!!
        }

        fun startChat(targetId: String, title: String) {
            service.toChat(getContext(), targetId, title)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = requireActivity().application
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {

        binding = inflateView(parent, R.layout.fragment_address_book)
        // Header and footer are inflated against the list for its layout params but are not
        // attached. addHeaderView and addFooterView add them further down.
        val footerBinding: ViewItemAddressBookFooterBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.view_item_address_book_footer, binding?.listView, false)
        val headerBinding =
            DataBindingUtil.inflate<FragmentAddressBookHeaderBinding>(layoutInflater, R.layout.fragment_address_book_header, binding?.listView, false)

        binding?.listView?.setVerticalScrollBarEnabled(false)
        // Only an emission that finds the adapter empty is applied. Later emissions, such as those
        // caused by loadAreas in onResume, return early.
        viewModel.areas.observe(this) {
            val areaFriends = friendAdapter.items
            if (areaFriends.isNotEmpty()) {
                return@observe
            }
            areas.addAll(it)
            val areaList: ArrayList<ImFriendList?> = arrayListOf()
            val friendList: ArrayList<ImFriendList?> = arrayListOf()
            for (i in it.indices) {
                areaList.addAll(it[i].imFriendList)
            }

            // Friends without a letter index ("~") are shown under "#"
            for (i in areaList.indices) {
                if (areaList[i]?.firstName == "~") areaList[i]?.firstName = "#"
            }
            friendList.addAll(areaList)
            // The binding and the footer both get the total number of friends across all areas.
            binding?.selectedPosition = areaList.size
            footerBinding.count = areaList.size
            footerBinding.type = 0
            friendAdapter.clear()
            friendAdapter.setItems(friendList)
            friendAdapter.notifyDataSetChanged()
            // Each group is expanded and its name is recorded, so groups A and B map to 0 and 1.
            for (i in 0 until friendAdapter.groupCount) {
                binding?.listView?.expandGroup(i)
                groupPositions[(friendAdapter.getGroup(i)!! as FriendArea).name] = i
            }

        }
        // Returning true consumes group clicks, so groups cannot be collapsed.
        binding?.listView?.setOnGroupClickListener { _, _, _, _ ->  true }
        binding?.listView?.setAdapter(friendAdapter)
        binding?.listView?.addHeaderView(headerBinding.root)
        binding?.listView?.addFooterView(footerBinding.root)


        val groupChatBundle = Bundle().apply {
            putString("title","发起群聊")
            putInt("type",3)
        }
        headerBinding.groupChat.singleClick(600) {
            toPage(AddAndRemoveMemberActivity::class.java, groupChatBundle)
        }
        headerBinding.group.singleClick(600) {
            toPage("/message/groupChat")
        }
        headerBinding.searchText.singleClick(600) {
            toPage("/message/Search") {
                it.withInt("type",2)
            }
        }
        IndexControl(
            binding?.listView,
            binding?.indexView,
            binding?.textView,
            groupPositions
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadAreas()
    }

    fun scrollToGroup(groupLocation: Int) {
        var scrollTo = 0
        Log.e("TAG", "groupLocation: $groupLocation")
        // Group 0 sits right after the list header, at position 1.
        if (groupLocation == 0) {
            scrollTo = 1
            binding?.listView?.smoothScrollToPositionFromTop(scrollTo, 1)
            return
        }
        // Each earlier group takes one row plus its children, and the list header takes row 0.
        // With groupLocation 2 and areas of 3 and 4 friends, scrollTo is 3 + 3 + 4 = 10.
        scrollTo = groupLocation + 1
        for (i in 0 until groupLocation) scrollTo += areas[i].imFriendList.size
        binding?.listView?.smoothScrollToPositionFromTop(scrollTo, 1)
    }

}
