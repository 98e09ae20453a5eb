/*
 * Shows the user's group chats as a vertical list with a footer and opens a group chat when a row
 * is tapped. AddressBookModel.loadGroupChats runs when the view is created and again on every
 * resume. Its results reach the screen only through the groupChats observer, which replaces the
 * adapter's whole list and updates the footer. The adapter binds each row and hands the tap to the
 * injected MessageService, so that service must be set before any row is clicked.
 */
package com.gallevio.message.addressbook.groupchat

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvolix.exbar.BarDelegate
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.singleClick
import com.dorriza.route.message.MessageService
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.databinding.FragmentGroupChatBinding
import com.gallevio.message.databinding.ViewItemAddressBookFooterBinding
import com.gallevio.message.model.GroupChat

class GroupChatFragment : BaseFragment<AddressBookModel>() {
    lateinit var binding: FragmentGroupChatBinding

    /**
     * ARouter fills this by path; as a lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name ="/message/registerService")
    lateinit var service: MessageService

    val viewModel by viewModels<AddressBookModel>()

    override fun obtainViewModel(): AddressBookModel = viewModel

    /**
     * Status bar setup for this screen: light icons over a white background.
     */
    private val statusBarDelegate: BarDelegate = initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }
    /**
     * Reads the delegate's value on each access rather than caching a Bar.
     */
    val sBar: Bar
        get() = statusBarDelegate.value

    private val adapter = object : HFAdapter<GroupChat>() {
        override fun onBindData(binding: ViewDataBinding, item: GroupChat, position: Int) {
            super.onBindData(binding, item, position)
            val avatar = binding.root.findViewById<ImageView>(R.id.avatar)
            val groupName = binding.root.findViewById<TextView>(R.id.group_name)
            val groupLayout = binding.root.findViewById<ConstraintLayout>(R.id.group)
            // A group with userCount 5 gives "聊天信息(5)".
            val title = "聊天信息(${item.userCount})"

            val bundle = Bundle()
            bundle.putInt("id", item.id)
            bundle.putString("title", title)
            bundle.putInt("count", item.userCount)

            // The tap passes the group id as a string together with the group name, so the opened
            // chat needs no lookup here.
            groupLayout.singleClick(600L) {
                service.toGroup(requireContext(),item.id.toString(),item.name)
            }
        }

        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_group_chat
        }
    }

    /**
     * Reloads on every resume; the new list arrives through the observer registered in
     * onCreateContentView.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadGroupChats()
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_group_chat)

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.groupRecycler.layoutManager = manager
        // Inflated with attachToParent false because RecyclerView must manage its own children;
        // the adapter attaches it as a footer further down.
        val footerBinding = DataBindingUtil.inflate<ViewItemAddressBookFooterBinding>(
            layoutInflater,
            R.layout.view_item_address_book_footer,
            binding.groupRecycler,
            false
        )
        viewModel.loadGroupChats()
        viewModel.groupChats.observe(
            this,
            Observer<List<GroupChat>> {
                // On null only the group count is reset and the footer keeps its previous count.
                if (it == null) {
                    binding.groupCount = 0
                } else {
                    // The footer shows the number of loaded groups, for example 4 groups give
                    // count 4.
                    footerBinding.count = it.size
                    footerBinding.type = 1
                }
                // Clearing before adding replaces the old list instead of appending, so a null
                // result leaves the list empty.
                adapter.getDataList().clear()
                if (it != null) {
                    adapter.getDataList().addAll(it)
                }
                adapter.notifyDataSetChanged()
            }
        )
        binding.groupRecycler.adapter = adapter
        adapter.addFooter(footerBinding.root)

        binding.text.setOnClickListener{
            // The search page is opened with type 1.
            toPage("/message/Search"){
                it.withInt("type",1)
            }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets an empty arguments bundle, so arguments is non-null in the new fragment.
         */
        fun newInstance(): GroupChatFragment {
            val fragment = GroupChatFragment()

            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }
}
