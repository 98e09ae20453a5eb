/*
 * Filter panel that inflates its layout, shows grade, source and label choices in a three-column
 * grid, and reports the chosen ids through OnClickListener. Sources are a fixed list built in
 * initView. Grades and labels come from callers, and each list gets an extra "all" entry with id
 * -1 at the front. ClickHandler, bound into the layout, handles reset and confirm by reading the
 * adapter's selection, notifying the listener and closing a right-side drawer. setupDrawerLayout
 * locks that drawer shut so it can only be opened from code.
 */
package cn.gallevio.lsk.organization.widget;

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

import cn.gallevio.lsk.organization.databinding.ViewStoreMemberFilterBinding;
import cn.gallevio.lsk.organization.model.MemberFilterData;
import cn.gallevio.lsk.organization.model.MemberGrade;
import cn.gallevio.lsk.organization.model.MemberLabel;
import cn.gallevio.lsk.organization.ui.member.MemberFilterAdapter;

import com.dorriza.base.utils.DensityUtilKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MemberFilterView extends LinearLayout {

    public ViewStoreMemberFilterBinding binding;

    public MemberFilterAdapter adapter;

    public ArrayList<MemberFilterData> filterData = new ArrayList<>();

    public OnClickListener clickListener;


    public WeakReference<DrawerLayout> drawerLayoutRef;


    public interface OnClickListener {

        /**
         * Each id is -1 when "all" is chosen for that group.
         */
        void onFilter(long gradeId, long sourceId, long labelId);
    }

    public MemberFilterView(Context context) {
        super(context);

        initView(context);
    }

    public MemberFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public MemberFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {

        // Inflates into this view with attachToRoot true, so the inflated views become children of
        // this LinearLayout.
        binding = ViewStoreMemberFilterBinding.inflate(LayoutInflater.from(context), this, true);

        // The layout's click bindings call into this handler.
        binding.setClickHandler(new ClickHandler(this));
        adapter = new MemberFilterAdapter();
        filterData = new ArrayList<>();
        // The source entry with id -1 is selected first, matching the -1 that reset reports.
        filterData.add(new MemberFilterData(-1L, "全部", true));
        filterData.add(new MemberFilterData(1L, "线上顾客", false));
        filterData.add(new MemberFilterData(2L, "线下顾客", false));
        filterData.add(new MemberFilterData(3L, "手动录入", false));
        filterData.add(new MemberFilterData(4L, "外部导入", false));
        filterData.add(new MemberFilterData(5L, "无来源", false));
        adapter.setSources(filterData);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // The adapter decides how many of the 3 columns each position takes.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives every item 8dp above and 8dp below.
                outRect.top = DensityUtilKt.dp(8f);
                outRect.bottom = DensityUtilKt.dp(8f);
            }
        });

    }

    public void setGrades(ArrayList<MemberGrade> memberGrades){
        MemberGrade memberGrade = new MemberGrade();
        memberGrade.setId(-1L);
        memberGrade.name = "全部";
        // This changes the caller's list in place. Passing the same list twice adds a second -1
        // entry.
        memberGrades.add(0,memberGrade);
        adapter.setGrades(memberGrades);
    }
    public void setLabels(ArrayList<MemberLabel> memberLabels){
        MemberLabel memberLabel = new MemberLabel();
        memberLabel.setId(-1L);
        memberLabel.name = "全部";
        // The label list is changed in place in the same way as the grade list.
        memberLabels.add(0,memberLabel);
        adapter.setLabels(memberLabels);

    }

    /**
     * filter选择
     */
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }


    public void setupDrawerLayout(@NonNull final DrawerLayout drawerLayout) {
        // A weak reference, so this view does not keep the drawer alive. Callers check for null
        // before use.
        this.drawerLayoutRef = new WeakReference<>(drawerLayout);

        // Locked closed, the drawer ignores swipes. It is unlocked only after it opens, so it can
        // then be swiped shut, and it is locked again once closed.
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


    public static class ClickHandler {
        public MemberFilterView filterView;

        public ClickHandler(MemberFilterView memberFilterView) {
            filterView = memberFilterView;
        }

        public void onResetClick(View v) {


            // Clears the selection, then reports -1 for every group, which is the "all" id used in
            // the lists.
            filterView.adapter.resetSelection();


            if (filterView.clickListener != null)
                filterView.clickListener.onFilter(-1L, -1L, -1L);


            if (filterView.drawerLayoutRef != null && filterView.drawerLayoutRef.get() != null){
                // Closes the drawer on the right edge, so the drawer passed to setupDrawerLayout
                // must have one there.
                filterView.drawerLayoutRef.get().closeDrawer(Gravity.RIGHT);
            }
        }


        public void onConfirmClick(View v) {
            if (filterView.clickListener != null)
                filterView.clickListener.onFilter(filterView.adapter.getSelectedGradeId(), filterView.adapter.getSelectedSourceId(), filterView.adapter.getSelectedLabelId());

            if (filterView.drawerLayoutRef != null && filterView.drawerLayoutRef.get() != null){
                filterView.drawerLayoutRef.get().closeDrawer(Gravity.RIGHT);
            }
        }

        public void onCancelClick(View v){
        }
    }

}
