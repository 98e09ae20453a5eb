/*
 * Shows a full-width drop-down list of technicians under an anchor view and marks the tapped one
 * as the only selected item. show replaces the adapter's data, sizes the window from the item
 * count and opens it. A tap on a row clears isSelect on every item, sets it on the tapped one,
 * refreshes the list and then notifies itemClickListener. The adapter field is shared by the
 * constructor, which attaches it to the list, and by show, which fills it.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.databinding.PopupStoreSelectBinding;
import cn.gallevio.lsk.organization.databinding.ViewItemTechnicianBinding;
import cn.gallevio.lsk.organization.model.Artificer;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DensityUtilKt;

import java.util.List;

public class AppointmentTechnicianPopup extends PopupWindow {
    public PopupStoreSelectBinding binding;

    public AppointmentTechnicianPopup(Context context) {
        binding = PopupStoreSelectBinding.inflate(LayoutInflater.from(context));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.anim_popup_top);

        // Field initializers run before the constructor body, so adapter is already built here
        // even though it is declared further down.
        binding.listView.setAdapter(adapter);
    }

    public SimpleAdapter<Artificer> adapter = new SimpleAdapter<Artificer>() {

        @Override
        public int getLayoutId(int viewType, int position) {
            return R.layout.view_item_technician;
        }

        @Override
        public void onBindData(ViewDataBinding binding, Artificer item, int position) {
            super.onBindData(binding, item, position);
            ViewItemTechnicianBinding itemTechnicianBinding = (ViewItemTechnicianBinding) binding;
            itemTechnicianBinding.getRoot().setOnClickListener(v->{

                // Clearing every item first keeps the selection single: only the tapped technician
                // ends up with isSelect true.
                for (Artificer artificer : getDataList()) {
                    artificer.isSelect = false;
                }

                item.isSelect = true;
                notifyDataChange();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item);
                }

            });
        }
    };
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void show(View parent, List<Artificer> artificers) {
        adapter.getDataList().clear();
        adapter.getDataList().addAll(artificers);
        adapter.notifyDataChange();
        // Above seven rows the height is fixed at 315dp, which equals seven 45dp rows, so longer
        // lists scroll. For example, 3 technicians give dp(135).
        if(artificers.size()>7){
            setHeight(DensityUtilKt.dp(315f));
        }else{
            setHeight(DensityUtilKt.dp(adapter.getCount() * 45));
        }
        showAsDropDown(parent, 0, 0, Gravity.BOTTOM);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Artificer item);
    }
}
