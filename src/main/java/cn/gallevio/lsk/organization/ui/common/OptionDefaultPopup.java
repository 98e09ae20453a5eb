/*
 * A single-choice option popup built on BaseOptionPopup. Rows are bound by the adapter from
 * createAdapter, and a tap toggles the shared selected field. onCancel reports that choice, with
 * requestCode, to the listener before dismissing, while onConfirm only dismisses. The caller fills
 * the popup with setOptions and opens it with showAt, which seeds the current selection.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.databinding.ViewItemBaseOptionBinding;
import cn.gallevio.lsk.organization.model.PopupOption;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DensityUtilKt;

import java.util.List;

public class OptionDefaultPopup extends BaseOptionPopup<PopupOption> {

    public PopupOption selected;
    public int requestCode;
    public OnOptionSelectedListener listener;
    public boolean allowDeselect;
    public SimpleAdapter<PopupOption> adapter;

    public OptionDefaultPopup(BaseActivity context, int requestCode, boolean allowDeselect, String title, OnOptionSelectedListener listener) {
        super(context);
        this.requestCode = requestCode;
        this.allowDeselect = allowDeselect;
        this.listener = listener;
        setTitle(title);
    }

    public interface OnOptionSelectedListener {
        void optionSure(int requestCode, @Nullable PopupOption selected);
    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public SimpleAdapter<PopupOption> createAdapter() {
        // The adapter is kept in a field because setOptions, showAt and the click handler all fill
        // or refresh it.
        return adapter = new SimpleAdapter<PopupOption>() {
            @Override
            public int getLayoutId(int viewType, int position) {
                return R.layout.view_item_base_option;
            }

            @Override
            public void onBindData(ViewDataBinding binding, PopupOption item, int position) {
                super.onBindData(binding, item, position);
                ViewItemBaseOptionBinding typeBinding = (ViewItemBaseOptionBinding) binding;
                typeBinding.setSelected(selected != null && selected.id == item.id);
                typeBinding.getRoot().setOnClickListener(v -> {
                    // Tapping the selected row clears it only when allowDeselect is true;
                    // otherwise the row stays selected. Tapping any other row replaces the
                    // selection.
                    if (allowDeselect && selected != null && item.id == selected.id) {
                        selected = null;
                    } else {
                        selected = item;
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        };
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.optionSure(requestCode, selected);
        }
        dismiss();
    }

    public void setOptions(List<PopupOption> options) {
        adapter.setDataList(options);
        // Height fits at most five 60dp rows plus 55dp: 3 options give dp(235) and 8 options give
        // dp(355).
        setHeight(DensityUtilKt.dp(Math.min(adapter.getCount(), 5) * 60 + 55));
    }

    public void showAt(View anchor, @Nullable PopupOption selected) {
        super.showWithDim(anchor);
        this.selected = selected;
        // The selection is set after showing, and the list is redrawn 250 ms later on a Handler
        // bound to the calling thread's looper.
        new Handler().postDelayed(()->adapter.notifyDataSetChanged(),250);
    }
}
