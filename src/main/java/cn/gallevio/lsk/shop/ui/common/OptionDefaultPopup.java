/*
 * Shows a titled popup listing PopupOption rows and tracks one current choice in select, which the
 * row binder, show and sure all share. A row is marked when its id matches select, and tapping a
 * row moves the choice to it. Callers fill the rows with setData and open the popup with show. The
 * adapter field is only assigned inside getAdapter, so setData and show need getAdapter to have
 * run first. On confirm, sure passes the type tag and the choice, which may be null, to the
 * listener and then dismisses.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.databinding.ViewItemBaseOptionBinding;
import cn.gallevio.lsk.shop.model.PopupOption;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DensityUtilKt;

import java.util.List;

// 最通用的弹窗(PopupOption)
public class OptionDefaultPopup extends BaseOptionPopup<PopupOption> {

    private OnOptionSelectedListener listener;
    /**
     * Current choice. Rows are compared to it by id only, so a different object with the same id
     * still counts as selected.
     */
    private PopupOption select;
    private SimpleAdapter<PopupOption> adapter;

    /**
     * Opaque tag returned unchanged in optionSure, so one listener can tell which popup answered.
     */
    private int type;
    private boolean allowNull;

    /**
     * @param type 区分是哪个popup弹出的
     * @param isAllowNull 是否允许取消选择
     * */
    public OptionDefaultPopup(BaseActivity mActivity, int type, boolean isAllowNull, String title, OnOptionSelectedListener listener) {
        super(mActivity);
        this.type = type;
        this.allowNull = isAllowNull;
        this.listener = listener;
        setTitle(title);
    }

    @Override
    protected SimpleAdapter<PopupOption> getAdapter() {
        // Kept in a field so that the click handlers, setData and show can refresh the same
        // adapter instance.
        adapter = new SimpleAdapter<PopupOption>() {
            @Override
            protected int getLayoutId(int position, int type) {
                return R.layout.view_item_base_option;
            }

            @Override
            protected void onBindData(final ViewDataBinding binding, final PopupOption data, int position) {
                super.onBindData(binding, data, position);
                ViewItemBaseOptionBinding realBinding = ((ViewItemBaseOptionBinding) binding);
                realBinding.setSelect(select != null && (select.id == data.id));
                realBinding.getRoot().setOnClickListener(view -> {
                    // Tapping the already selected row clears the choice only when allowNull is
                    // set. Otherwise the tap re-selects that row, so once a choice is made it
                    // cannot be removed.
                    if (allowNull && select != null && data.id == select.id) {
                        select = null;
                    } else {
                        select = data;
                    }
                    // Full refresh, so the previously marked row loses its mark and the tapped row
                    // gains it.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        return adapter;
    }

    public void show(View view, PopupOption select) {
        super.show(view);
        // select is assigned after super.show, and the rows are only redrawn 250 ms later through
        // a Handler on the calling thread's Looper.
        this.select = select;
        new Handler().postDelayed(() -> {
            adapter.notifyDataSetChanged();
        }, 250);
    }

    public void setData(List<PopupOption> list) {
        adapter.setDataList(list);
        // Height is 55dp plus 60dp per row, capped at five rows: 3 rows give 55+180=235dp, and 8
        // rows give 55+300=355dp.
        setHeight(DensityUtilKt.dp2px(adapter.getCount() > 5 ? (55 + 60 * 5) : (55 + 60 * adapter.getCount())));
    }

    @Override
    protected void cancel() {
        dismiss();
    }

    @Override
    protected void sure() {
        if (listener != null) {
            // select is null here if the user cleared it or if show was given null and nothing was
            // tapped.
            listener.optionSure(type, select);
        }
        dismiss();
    }

    public interface OnOptionSelectedListener {
        void optionSure(int type, PopupOption option);
    }
}
