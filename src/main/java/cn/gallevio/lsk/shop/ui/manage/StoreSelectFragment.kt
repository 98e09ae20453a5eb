/*
 * Shows a list of stores in a popup and reports the one the user picks. newInstance stores the
 * list as Gson JSON under "stores", and onCreateContentView parses it back into the adapter. The
 * highlighted row follows the select field, and a pick is passed to listener. The StoreModel is
 * scoped to this fragment.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.PopupStoreSelectBinding
import cn.gallevio.lsk.shop.databinding.ViewItemStoreSelectBinding
import cn.gallevio.lsk.shop.model.Store
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment

class StoreSelectFragment : BaseFragment<StoreModel>() {


    interface OnStoreSelectListener {
        fun onSelect(store: Store)
    }

    companion object {

        fun newInstance(stores: List<Store>): StoreSelectFragment {
            val bundle = Bundle()
            // The list travels as a JSON string in the Bundle, so Store must round-trip through
            // Gson.
            bundle.putString("stores", Gson().toJson(stores))
            return StoreSelectFragment().apply {
                arguments = bundle
            }
        }
    }


    val model by viewModels<StoreModel>()

    var listener: OnStoreSelectListener? = null

    var select: Store? = null

    private val adapter = object : SimpleAdapter<Store>() {
        override fun onBindData(binding: ViewDataBinding?, data: Store, position: Int) {
            super.onBindData(binding, data, position)
            val viewBinding = binding as ViewItemStoreSelectBinding
            // A row is highlighted only when its id matches select; while select is null, no row
            // is highlighted.
            viewBinding.select = select != null && data.id == select?.id

            viewBinding.root.setOnClickListener {
                // A click changes the selection only when a store is already selected and the
                // clicked row has a different id; clicking the highlighted row does nothing.
                if(select!=null&&data.id!=select!!.id){
                    select = data
                    // Rebinds every row so the old highlight is cleared and the new one is shown.
                    notifyDataSetChanged()
                    listener?.onSelect(data)
                }

            }
        }

        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_store_select
        }

    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val binding = inflateView(parent, R.layout.popup_store_select) as PopupStoreSelectBinding

        val string = arguments?.getString("stores")

        if (string != null) {
            // The TypeToken keeps the element type, so Gson builds Store objects instead of
            // generic maps.
            val fromJson = Gson().fromJson<List<Store>>(string, object : TypeToken<List<Store>>() {}.type)
            // Clearing first keeps the list from doubling when the content view is created again.
            adapter.dataList.clear()
            adapter.dataList.addAll(fromJson)
            adapter.notifyDataChange()
        }


        binding.listView.adapter = adapter
    }

    override fun obtainViewModel(): StoreModel = model


}
