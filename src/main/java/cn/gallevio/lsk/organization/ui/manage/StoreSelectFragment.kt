/*
 * Shows a list of stores passed in through the fragment arguments, lets the user pick one, and
 * reports the pick to a listener. newInstance turns the list into a Gson JSON string under
 * "stores". onCreateContentView finds the listener, decodes that string into the adapter and
 * attaches the adapter to the list view. When a row is bound, it is marked selected if its id
 * matches selectedStore. Clicking a different store updates selectedStore, redraws every row and
 * notifies the listener; clicking the store already selected does nothing.
 */
package cn.gallevio.lsk.organization.ui.manage

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.PopupStoreSelectBinding
import cn.gallevio.lsk.organization.databinding.ViewItemStoreSelectBinding
import cn.gallevio.lsk.organization.model.Store
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment

class StoreSelectFragment : BaseFragment<StoreModel>() {

    companion object {
        fun newInstance(stores: List<Store>): StoreSelectFragment {

            val bundle = Bundle()
            // As JSON, the whole list fits in the Bundle as one string; onCreateContentView reads
            // it back under the same "stores" key.
            bundle.putString("stores", Gson().toJson(stores))

            val fragment = StoreSelectFragment()

            fragment.arguments = bundle

            return fragment
        }
    }

    interface OnStoreSelectListener {
        fun onStoreSelected(store: Store?)
    }

    private var listener: OnStoreSelectListener? = null

    val model by viewModels<StoreModel>()

    override fun obtainViewModel(): StoreModel = model

    private val adapter: SimpleAdapter<Store> = object : SimpleAdapter<Store>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_store_select
        }

        override fun onBindData(binding: ViewDataBinding?, data: Store, position: Int) {
            super.onBindData(binding, data, position)

            (binding as ViewItemStoreSelectBinding).run {

                // Rows are matched by id, so a Store decoded from JSON counts as selected even
                // though it is a different instance.
                selected = selectedStore != null
                        && data.id == selectedStore!!.id

                root.setOnClickListener {

                    // Clicking the current store again is ignored, so the listener fires only when
                    // the selection changes.
                    if (selectedStore == null
                        || data.id != selectedStore!!.id) {

                        selectedStore = data

                        // A full refresh is needed so the row that was selected before loses its
                        // highlight.
                        notifyDataSetChanged()

                        listener?.onStoreSelected(data)
                    }

                }
            }
        }
    }

    /**
     * Starts as null, so no row is highlighted until the first click.
     */
    private var selectedStore : Store? = null

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {

        // The parent fragment is checked first. If neither it nor the activity implements the
        // interface, listener stays null and clicks only move the highlight.
        listener = parentFragment as? OnStoreSelectListener
            ?: activity as? OnStoreSelectListener

        inflateView<PopupStoreSelectBinding>(parent, R.layout.popup_store_select).run {

            arguments?.getString("stores")?.also {

                // The TypeToken keeps the generic List<Store> type that Gson would otherwise lose
                // to erasure. If the argument is missing, the adapter list is left unchanged.
                Gson().fromJson<List<Store>>(it,
                    object : TypeToken<List<Store>>() {}.type).also {stores ->

                    adapter.dataList.clear()

                    adapter.dataList.addAll(stores)

                    adapter.notifyDataChange()
                }
            }

            listView.adapter = adapter
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
