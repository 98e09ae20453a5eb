/*
 * Drop-down popup listing technicians for single selection. show loads the given list into the
 * adapter, sizes the window from the item count and anchors it below a view. Tapping a row first
 * clears isSelect on every listed item. It then marks the tapped one, refreshes the list and
 * reports the choice to the listener if one is set. Selection is kept in each Artificer's isSelect
 * flag rather than in the popup.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.databinding.PopupStoreSelectBinding;
import cn.gallevio.lsk.shop.databinding.ViewItemTechnicianBinding;
import cn.gallevio.lsk.shop.model.Artificer;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DensityUtilKt;

import java.util.List;

public class AppointmentTechnicianPopup extends PopupWindow {
    private PopupStoreSelectBinding binding;
    private OnItemClickListener listener;
    /**
     * Defined inline so its click handler can reach the popup's listener field.
     */
    private SimpleAdapter<Artificer> adapter = new SimpleAdapter<Artificer>() {
        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_technician;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, Artificer data, int position) {
            super.onBindData(binding, data, position);
            ViewItemTechnicianBinding myBinding = (ViewItemTechnicianBinding) binding;
            myBinding.getRoot().setOnClickListener(v -> {
                List<Artificer> list = getDataList();
                for (Artificer temp : list) {
                    temp.isSelect = false;
                }
                data.isSelect = true;
                notifyDataChange();
                // With no listener set, a tap still updates the highlight but reports nothing.
                if (listener != null) {
                    listener.onClick(v,data);
                }
            });
        }
    };

    public AppointmentTechnicianPopup(Context context) {
        binding = PopupStoreSelectBinding.inflate(LayoutInflater.from(context));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        // A transparent background drawable leaves only the inflated layout visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the width is fixed here; show sets the height on every call from the item count.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.anim_popup_top);
        binding.listView.setAdapter(adapter);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View v, List<Artificer> list) {
        adapter.getDataList().clear();
        adapter.getDataList().addAll(list);
        adapter.notifyDataChange();
        // Height is capped at 315dp for more than seven items. Otherwise it is 45dp per row, so 4
        // items give 180dp. Seven items also give 315dp, so the two branches meet at the cap.
        if (list.size() > 7) {
            setHeight(DensityUtilKt.dp2px(315));
        } else {
            setHeight(DensityUtilKt.dp2px(adapter.getCount() * 45));
        }
        // Anchored under v with no horizontal or vertical offset.
        showAsDropDown(v, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Receives the tapped row view and its Artificer after the selection flags have been updated.
     */
    public interface OnItemClickListener {
        void onClick(View v,Artificer data);
    }
}
