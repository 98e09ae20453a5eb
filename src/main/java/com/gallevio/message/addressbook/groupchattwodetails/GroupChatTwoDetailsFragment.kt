/*
 * Shows a group chat's members in a five-column grid. newInstance stores the group id in the
 * fragment arguments, and onCreateContentView reads it back to ask AddressBookModel to load the
 * details. Each value that groupChatDetails emits replaces the adapter's whole list.
 */
package com.gallevio.message.addressbook.groupchattwodetails

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressBookModel
import com.gallevio.message.databinding.FragmentGroupChatTwoDetailsBinding
import com.gallevio.message.model.UserDetailList

class GroupChatTwoDetailsFragment :BaseFragment<AddressBookModel>(){

    val viewModel by viewModels<AddressBookModel>()

    override fun obtainViewModel(): AddressBookModel = viewModel

    private lateinit var binding: FragmentGroupChatTwoDetailsBinding
    // Light status bar icons on a white background
    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }

    val statusBar by statusBarDelegate

    companion object {
        /**
         * Use this factory rather than the constructor, since onCreateContentView reads the id
         * only from these arguments.
         */
        fun newInstance(id :Int): GroupChatTwoDetailsFragment {
            val args =Bundle()
            val fragment =GroupChatTwoDetailsFragment()
            args.putInt("id",id)
            fragment.arguments =args
            return fragment
        }
    }

    private val adapter =object :HFAdapter<UserDetailList>(){
        // Every row uses the same item layout, whatever the position i.
        override fun getLayoutId(i: Int): Int {
            return R.layout.view_item_group_chat_details
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {

        binding = inflateView(
            parent,
            R.layout.fragment_group_chat_two_details
        )

        // With no arguments at all, id is null and no load is requested; with arguments but no
        // "id" key, getInt gives 0 and group 0 is loaded.
        val id = arguments?.getInt("id")

        val id1 = id

        if (id1 != null) {
            viewModel.loadGroupChatDetails(id1.toLong())
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed. The list is
        // cleared first, so a null result or a null member list leaves the grid empty instead of
        // showing stale members.
        viewModel.groupChatDetails.observe(viewLifecycleOwner){
            adapter.getDataList().clear()
            it?.userDetailList?.let { list -> adapter.getDataList().addAll(list) }

            adapter.notifyDataChange()
        }

        // Five members per row; for example, 12 members fill three rows of 5, 5 and 2.
        binding.groupTwoRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.groupTwoRecycler.adapter =adapter

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
