/*
 * Shows a popup titled 选择上级 for picking one Employee. The current pick is kept in select and
 * compared to each row by getId. Tapping a row selects it, and tapping the selected row again
 * clears it. Callers fill the rows with setData and open the popup with show. sure hands the pick,
 * possibly null, to the listener and then dismisses. The adapter field is only set inside
 * getAdapter, so setData and show depend on getAdapter having run first.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.databinding.ViewItemStoreSuperiorBinding;
import cn.gallevio.lsk.shop.model.Employee;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DensityUtilKt;

import java.util.List;

public class OptionEmployeeSuperiorPopup extends BaseOptionPopup<Employee> {

    private OnOptionSelectedListener listener;
    /**
     * Matched to rows by getId, not by reference, so an Employee passed to show marks the row with
     * the same id.
     */
    private Employee select;
    private SimpleAdapter<Employee> adapter;

    public OptionEmployeeSuperiorPopup(BaseActivity mActivity, OnOptionSelectedListener listener) {
        super(mActivity);
        this.listener = listener;
        setTitle("选择上级");
    }

    @Override
    protected SimpleAdapter<Employee> getAdapter() {
        adapter = new SimpleAdapter<Employee>() {
            @Override
            protected int getLayoutId(int position, int type) {
                return R.layout.view_item_store_superior;
            }

            @Override
            protected void onBindData(final ViewDataBinding binding, final Employee data, int position) {
                super.onBindData(binding, data, position);
                ViewItemStoreSuperiorBinding realBinding = ((ViewItemStoreSuperiorBinding) binding);
                realBinding.setSelect(select != null && (select.getId() == data.getId()));
                realBinding.getRoot().setOnClickListener(view -> {
                    // There is no flag here, so a second tap on the selected row always clears the
                    // pick.
                    if (select != null && data.getId() == select.getId()) {
                        select = null;
                    } else {
                        select = data;
                    }
                    // Redraws every row so that only the row matching select stays marked.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        return adapter;
    }

    public void show(View view, Employee select) {
        super.show(view);
        this.select = select;
        // Unlike OptionDefaultPopup.show, the refresh runs immediately after select is set, with
        // no delay.
        adapter.notifyDataSetChanged();
    }

    public void setData(List<Employee> list) {
        adapter.setDataList(list);
        // Same sizing as the default popup: 55dp plus 60dp per row, capped at five rows; 2 rows
        // give 175dp.
        setHeight(DensityUtilKt.dp2px(adapter.getCount() > 5 ? (55 + 60 * 5) : (55 + 60 * adapter.getCount())));
    }

    @Override
    protected void cancel() {
        dismiss();
    }

    @Override
    protected void sure() {
        if (listener != null) {
            // The listener receives null when nothing is picked.
            listener.optionSure(select);
        }
        dismiss();
    }

    public interface OnOptionSelectedListener {
        void optionSure(Employee employee);
    }
}
