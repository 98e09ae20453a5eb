/*
 * Shows a search screen that lists either group chats or area friends, chosen by a "type"
 * argument. The create factory puts that value in the arguments, onCreateContentView copies it
 * into the view model's pageIndex, and applySearch uses it to attach one of two adapters and start
 * the matching search. The two observers replace the adapter contents when a successful result
 * arrives. The view must be created before onResume, because onResume runs an empty search that
 * reads the binding.
 */
package com.gallevio.message.addressbook.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.callPhone
import com.dorriza.base.utils.singleClick
import com.dorriza.route.message.MessageService
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressBookFragment
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.databinding.FragmentSearchBinding
import com.gallevio.message.model.GroupChat
import com.gallevio.message.model.ImFriendList

class SearchFragment : BaseFragment<AddressBookModel>() {
    val viewModel by viewModels<AddressBookModel>()

    override fun obtainViewModel(): AddressBookModel = viewModel

    lateinit var binding: FragmentSearchBinding

    val statusBar: Bar by initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }

    companion object {
        /**
         * Stores type under the "type" key, which onCreateContentView reads into pageIndex: 1
         * searches group chats, 2 searches areas.
         */
        fun create(type: Int): SearchFragment {
            val b = Bundle()
            val f = SearchFragment()
            b.putInt("type", type)
            f.arguments = b
            return f
        }
    }

    /**
     * Marked for injection under this route path. The group row click handler calls it, so it must
     * be set before any row is tapped.
     */
    @Autowired(name = "/message/registerService")
    lateinit var service: MessageService

    private val adapter = object : SimpleAdapter<GroupChat>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_group_chat
        }

        override fun onBindData(binding: ViewDataBinding?, item: GroupChat?, position: Int) {
            super.onBindData(binding, item, position)
            // Clicking a group row opens that group, passing its id as a string together with its
            // name.
            binding?.root?.singleClick(600) {
                item?.let { service.toGroup(requireContext(), it.id.toString(), it.name) }
            }
        }
    }

    private val fAdapter = object : SimpleAdapter<ImFriendList>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_friend
        }

        override fun onBindData(binding: ViewDataBinding?, item: ImFriendList?, position: Int) {
            super.onBindData(binding, item, position)
            val view = binding?.root
            // Hides the bottom view and the selection icon, which this list does not use.
            view?.findViewById<View>(R.id.bottom_view)?.isVisible = false
            val ringUp = view?.findViewById<ImageView>(R.id.ring_up)
            val reserve = view?.findViewById<ImageView>(R.id.private_chat)
            val select = view?.findViewById<ImageView>(R.id.selects)
            val headerImg = view?.findViewById<ImageView>(R.id.img)
            select?.isVisible = false
            ringUp?.setOnClickListener {
                it.context.callPhone(item?.phone)
            }
            // The chat button and the avatar both start a chat with the friend's toUserId and
            // nickname.
            reserve?.singleClick(600L) {
                AddressBookFragment.startChat(item!!.toUserId.toString(), item.nickname)
            }
            headerImg?.singleClick(600L) {
                AddressBookFragment.startChat(item!!.toUserId.toString(), item.nickname)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the empty search on every resume, so the list refreshes when the user returns to
        // this screen.
        applySearch("")
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_search)
        // Falls back to 0 when there are no arguments, and applySearch does nothing for that
        // value.
        viewModel.pageIndex = arguments?.getInt("type") ?: 0
        val edittxt = binding.edit.text
        // Tapping the title searches with whatever text the field holds at the moment of the tap.
        binding.titleText.setOnClickListener {
            val text = edittxt.toString()
            applySearch(text)
        }
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field runs the empty search again without needing a tap.
                if (s?.length == 0) {
                    applySearch("")
                }
            }

        })
        observe(viewModel.groupSearchResult, viewLifecycleOwner) {
            if (status == SUCCESS) {
                // A successful result with null data shows a toast and leaves the previous list in
                // place.
                if (data == null) {
                    showToast("暂无数据")
                    return@observe
                }
                adapter.getDataList().clear()
                adapter.getDataList().addAll(data!!)
                adapter.notifyDataChange()
            }
        }
        observe(viewModel.areaSearchResult, viewLifecycleOwner) {
            if (status == SUCCESS) {
                if (data == null) {
                    return@observe
                }
                // Joins the friend lists of all returned areas into one list. For example, two
                // areas with 3 and 2 friends give 5 rows.
                val add = mutableListOf<ImFriendList>()
                for (i in data!!.indices) {
                    add.addAll(data!![i].imFriendList)
                }
                fAdapter.getDataList().clear()
                fAdapter.getDataList().addAll(add)
                fAdapter.notifyDataChange()
            }
        }

    }

    /**
     * Sets the adapter again on every call, so the list always shows the adapter for the current
     * pageIndex. Any pageIndex other than 1 or 2 starts no search.
     */
    private fun applySearch(text: String) {
        if (viewModel.pageIndex == 1) {
            binding.searchListData.adapter = adapter
            viewModel.searchGroupChats(text)
        } else if (viewModel.pageIndex == 2) {
            binding.searchListData.adapter = fAdapter
            viewModel.searchAreas(text)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
