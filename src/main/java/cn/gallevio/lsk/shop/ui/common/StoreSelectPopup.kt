/*
 * Shows a drop-down list of stores with the current one marked, and reports a newly picked store
 * to the listener. show() records the current store and refreshes the rows. A tap on a different
 * row updates select, redraws the rows, notifies the listener and dismisses. setStores() should
 * run before show(), because it replaces the fixed 250dp height set in init with one sized to the
 * list.
 */
package cn.gallevio.lsk.shop.ui.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.PopupStoreSelectBinding
import cn.gallevio.lsk.shop.databinding.ViewItemStoreSelectBinding
import cn.gallevio.lsk.shop.model.Store
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp2px

class StoreSelectPopup(
    context: Context?,
    private val listener: OnStoreSelectListener
) : PopupWindow() {
    private val binding: PopupStoreSelectBinding =
        PopupStoreSelectBinding.inflate(LayoutInflater.from(context))
    private val adapter: SimpleAdapter<Store> = object : SimpleAdapter<Store>() {

        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_store_select
        }

        override fun onBindData(binding: ViewDataBinding, data: Store, position: Int) {
            super.onBindData(binding, data, position)
            val biding = binding as ViewItemStoreSelectBinding
            // A row is marked only when its id matches the current selection. When select is null,
            // no row is marked.
            biding.select = null != select && data.id == select!!.id
            biding.root.setOnClickListener {
                // Taps do nothing until show() has passed a non-null store, and tapping the store
                // already selected also does nothing.
                if (select == null || data.id.equals(select!!.id)) {
                    return@setOnClickListener
                }
                select = data
                notifyDataSetChanged()
                listener.onSelect(data)
                dismiss()
            }
        }
    }
    /**
     * Written by show() and by row taps, and read by every row bind to decide the mark.
     */
    var select: Store? = null
    fun show(parent: View?, store: Store?) {
        select = store
        adapter.notifyDataChange()
        showAsDropDown(parent, 0, 0, Gravity.BOTTOM)
    }

    fun setStores(list: ArrayList<Store>) {
        // The row count is clamped to between 1 and 3 at 80dp each, plus 5. Five stores give
        // 245dp, while zero stores give 85dp.
        height = (list.size.coerceAtLeast(1).coerceAtMost(3) * 1.0f * 80 + 5).dp2px()
        adapter.dataList = list
    }

    interface OnStoreSelectListener {
        fun onSelect(store: Store?)
    }

    init {
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        this.setBackgroundDrawable(ColorDrawable(0))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = 250f.dp2px()

        contentView = binding.root

        this.animationStyle = R.style.anim_popup_top
        binding.listView.adapter = adapter


    }
}
