/*
 * A popup for picking one employee as superior, built on BaseOptionPopup with a fixed title.
 * Tapping a row selects it or, if it is already selected, clears it. onCancel passes the current
 * choice, possibly null, to the listener and dismisses, while onConfirm only dismisses.
 * setEmployees fills and sizes the list, and showAt seeds the selection before refreshing.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.databinding.ViewItemStoreSuperiorBinding;
import cn.gallevio.lsk.organization.model.Employee;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DensityUtilKt;

import java.util.List;

public class OptionEmployeeSuperiorPopup extends BaseOptionPopup<Employee> {

    public OnOptionSelectedListener listener;

    public SimpleAdapter<Employee> adapter;


    public Employee selected;

    public OptionEmployeeSuperiorPopup(BaseActivity context, OnOptionSelectedListener listener) {
        super(context);
        this.listener = listener;
        setTitle("选择上级");
    }

    public interface OnOptionSelectedListener {
        void optionSure(@Nullable Employee selected);
    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public SimpleAdapter<Employee> createAdapter() {
        return adapter = new SimpleAdapter<Employee>() {
            @Override
            public int getLayoutId(int viewType, int position) {
                return R.layout.view_item_store_superior;
            }

            @Override
            public void onBindData(ViewDataBinding binding, Employee item, int position) {
                super.onBindData(binding, item, position);
                ViewItemStoreSuperiorBinding typeBinding = (ViewItemStoreSuperiorBinding) binding;
                // Rows are matched to the selection through getId().
                typeBinding.setSelected(selected != null && selected.getId() == item.getId());
                typeBinding.getRoot().setOnClickListener(v -> {
                    // Deselecting is always allowed: a second tap on the selected row sets the
                    // selection back to null.
                    if (selected != null && item.getId() == selected.getId()) {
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
            listener.optionSure(selected);
        }
        dismiss();
    }

    public void setEmployees(List<Employee> options) {
        adapter.setDataList(options);
        // Height fits at most five 60dp rows plus 55dp, so 2 employees give dp(175) and 6 or more
        // give dp(355).
        setHeight(DensityUtilKt.dp(Math.min(adapter.getCount(), 5) * 60 + 55));
    }

    public void showAt(View anchor, @Nullable Employee selected) {
        super.showWithDim(anchor);
        this.selected = selected;
        // The refresh runs right away, so the rows reflect the selection passed in.
        adapter.notifyDataSetChanged();
    }
}
