/*
 * Presents organizations as a dropdown store list, highlights the current store and reports a
 * newly chosen one. showForStore records the current store, refreshes the rows and opens the popup
 * below the anchor. A row counts as selected when both targetId and targetType match. Tapping a
 * different row stores it, rebinds the rows, calls the listener and dismisses. updateStores
 * replaces the rows and resizes the popup.
 */
package cn.gallevio.lsk.organization.ui.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.PopupStoreSelectBinding
import cn.gallevio.lsk.organization.databinding.ViewItemStoreSelectBinding
import cn.gallevio.lsk.organization.model.Organization
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp

class StoreSelectPopup(
    context: Context?,
    private val listener: (Organization) -> Unit
) :
    PopupWindow() {

    private val binding: PopupStoreSelectBinding

    /**
     * While this is null, no row shows as selected and taps do nothing, because the click handler
     * runs only inside selectedStore?.let.
     */
    private var selectedStore: Organization? = null

    private val adapter: SimpleAdapter<Organization> = object : SimpleAdapter<Organization>() {
        override fun getLayoutId(type: Int, position: Int): Int {
            return R.layout.view_item_store_select
        }

        override fun onBindData(viewBinding: ViewDataBinding, data: Organization, position: Int) {
            super.onBindData(viewBinding, data, position)
            val itemBinding: ViewItemStoreSelectBinding = viewBinding as ViewItemStoreSelectBinding
            itemBinding.selected =
                selectedStore != null && data.targetId == selectedStore!!.targetId && data.targetType == selectedStore!!.targetType
            itemBinding.root.setOnClickListener(object : View.OnClickListener {
               override fun onClick(v: View?) {
                   selectedStore?.let {
                       // Tapping the store that is already selected neither notifies the listener
                       // nor closes the popup.
                       if (data.targetId == it.targetId && data.targetType == it.targetType) {
                           return
                       }
                       selectedStore = data
                       notifyDataSetChanged()
                       listener(data)
                       dismiss()
                   }
               }
            })
        }
    }

    init {
        binding = PopupStoreSelectBinding.inflate(LayoutInflater.from(context))
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(0x00000000))
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = 250f.dp()
        contentView = binding.root
        animationStyle = R.style.anim_popup_top

        val listView = binding.listView
        listView.adapter = adapter
    }

    fun updateStores(stores: List<Organization>) {
        // The height is 80dp per store, clamped to one to three rows, plus 5dp. An empty list
        // gives 85dp, two stores give 165dp, and ten give 245dp. This replaces the 250dp set at
        // construction.
        height = (stores.size.coerceAtLeast(1).coerceAtMost(3) * 1.0f * 80 + 5).dp()
        this.adapter.setDataList(stores)
    }

    fun showForStore(view: View?, store: Organization?) {
        // Assigned before the refresh so the rows rebind against the new store.
        selectedStore = store
        adapter.notifyDataChange()

        /**
         * xoff (anchor, gravity)
         * x偏移(所选值，(左、右))
         * 值，可以为负数
         * yoff (anchor, gravity)
         * Y偏移(所选值，(之上、之下))
         * 值，可以为负数
         * 重力
         * Gravity.BOTTOM */
        showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

}
