/*
 * Side filter panel in which the user picks a member grade, a source type and a label, then
 * reports the three chosen ids to one callback. init inflates the bound layout, fills the adapter
 * with six fixed source entries and lays the adapter out in a three-column grid. setGrades and
 * setLabels add caller-supplied rows later. ClickHandler is bound into the layout and, on submit
 * or cancel, reads or resets the adapter's selection, calls the listener and closes the right-hand
 * drawer registered through setupDrawerLayout. In all three dimensions the id -1 means "all".
 */
package cn.gallevio.lsk.shop.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.shop.databinding.ViewStoreMemberFilterBinding;
import cn.gallevio.lsk.shop.model.MemberFilterData;
import cn.gallevio.lsk.shop.model.MemberGrade;
import cn.gallevio.lsk.shop.model.MemberLabel;
import cn.gallevio.lsk.shop.ui.member.MemberFilterAdapter;

import com.dorriza.base.utils.DensityUtilKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MemberFilterView extends LinearLayout {

    private ViewStoreMemberFilterBinding binding;
    private MemberFilterAdapter adapter;
    private OnClickListener listener;
    /**
     * Weak so this view does not keep the drawer alive; it is null until setupDrawerLayout runs
     * and may be cleared later, so every use checks both the reference and its referent.
     */
    private WeakReference<DrawerLayout> layoutWeakReference;

    private ArrayList<MemberFilterData> sources = new ArrayList<>();

    public MemberFilterView(Context context) {
        super(context);
        init(context);
    }

    public MemberFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemberFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so each inflation path gets the same binding, adapter and
     * grid setup.
     */
    private void init(Context context) {
        binding = ViewStoreMemberFilterBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setClickHandler(new ClickHandler(this));
        adapter = new MemberFilterAdapter();

        sources = new ArrayList<>();
        // The first source entry has id -1 and is the only one created selected, so "all sources"
        // is the starting choice; it matches the -1 that cancel reports.
        sources.add(new MemberFilterData(-1L, "全部", true));
        sources.add(new MemberFilterData(1L, "线上顾客", false));
        sources.add(new MemberFilterData(2L, "线下顾客", false));
        sources.add(new MemberFilterData(3L, "手动录入", false));
        sources.add(new MemberFilterData(4L, "外部导入", false));
        sources.add(new MemberFilterData(5L, "无来源", false));
        adapter.addSources(sources);

        // Three columns, but each row's width comes from the adapter per position, so an item can
        // span one to three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Adds 8dp above and 8dp below every item, so adjacent rows end up 16dp apart.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = DensityUtilKt.dp2px(8.0F);
                outRect.bottom = DensityUtilKt.dp2px(8.0F);
            }
        });
    }

    /**
     * The drawer starts locked closed, so edge swipes cannot open it and only code can. Once it is
     * open it is unlocked so the user can swipe it shut, and it is locked again on close. Each
     * call adds another listener to the drawer.
     */
    public void setupDrawerLayout(DrawerLayout drawerLayout) {
        layoutWeakReference = new WeakReference<>(drawerLayout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }


    /**
     * Overload that takes the filter callback declared below, not a View.OnClickListener; a null
     * listener just means submit and cancel report nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inserts an id -1 "all" entry at index 0 of the caller's own list before handing it to the
     * adapter, so the list is changed. Passing the same list twice adds a second default entry.
     */
    public void setGrades(ArrayList<MemberGrade> grades) {
        MemberGrade defaultGrade = new MemberGrade();
        defaultGrade.setId(-1L);
        defaultGrade.name = "全部";
        grades.add(0, defaultGrade);
        adapter.addGrades(grades);
    }

    /**
     * Works like setGrades: the caller's list gets an id -1 entry at index 0.
     */
    public void setLabels(ArrayList<MemberLabel> labels) {
        MemberLabel defaultLabel = new MemberLabel();
        defaultLabel.setId(-1L);
        defaultLabel.name = "全部";
        labels.add(0, defaultLabel);
        adapter.addLabels(labels);
    }

    /**
     * Set as the binding's click handler in init and keeps a strong reference back to its view for
     * the adapter, listener and drawer.
     */
    public static class ClickHandler {

        MemberFilterView filterView;

        public ClickHandler(MemberFilterView filterView) {
            this.filterView = filterView;
        }

        public void onClickView(View view) {

        }

        public void onClickCancel(View view){
            // Resets the adapter to its "all" state first, then reports -1 for grade, source and
            // label, the same ids the default entries use.
            filterView.adapter.selectAll();
            if(filterView.listener != null){
                filterView.listener.onFilter(-1,-1,-1);
            }
            // Closes the drawer only if one was registered and it still exists; otherwise the
            // filter result is still delivered.
            if(filterView.layoutWeakReference!=null && filterView.layoutWeakReference.get()!=null){
                filterView.layoutWeakReference.get().closeDrawer(Gravity.RIGHT);
            }
        }

        /**
         * Reports the adapter's current grade, source and label ids as they are at the moment of
         * the tap; the selection itself is left unchanged.
         */
        public void onClickSubmit(View view){
            if(filterView.listener!=null){
                filterView.listener.onFilter(filterView.adapter.getGradeId(),
                        filterView.adapter.getSourceType(), filterView.adapter.getLabelId());
            }
            if(filterView.layoutWeakReference!=null && filterView.layoutWeakReference.get()!=null){
                filterView.layoutWeakReference.get().closeDrawer(Gravity.RIGHT);
            }
        }
    }

    /**
     * Receives one filter result per submit or cancel; -1 in any argument means no restriction on
     * that dimension.
     */
    public interface OnClickListener {
        void onFilter(long gradeId, long sourceType, long labelId);
    }


}
