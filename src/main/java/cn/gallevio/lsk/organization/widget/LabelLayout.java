/*
 * Label-style layout that fills itself from an Adapter and wraps item views into rows, with
 * spacing on each side of every item. The constructor reads per-side spacing, where -1 means
 * unset, and gives unset sides the shared itemSpace. setAdapter builds the children and registers
 * an observer, so any later data change rebuilds them all. Attaching to and detaching from the
 * window registers and unregisters that observer. onMeasure and onLayout each work out the row
 * breaks from measured sizes and the resolved spacing.
 */
package cn.gallevio.lsk.organization.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import cn.gallevio.lsk.organization.R;

import com.dorriza.base.utils.DensityUtilKt;

public class LabelLayout extends ViewGroup {

    /**
     * Source of child views. Only setAdapter assigns it, and most methods here expect it to be
     * non-null once an observer exists.
     */
    public Adapter adapter;
    public LabelLayout.MyDataSetObserver dataSetObserver;
    /**
     * Whether dataSetObserver is registered with adapter right now. It stops setAdapter and
     * onAttachedToWindow from registering the observer twice.
     */
    private boolean observerRegistered;

    /**
     * Shared spacing used for any side left unset. The four side fields below hold the resolved
     * pixel values.
     */
    public int itemSpace;
    public int itemStart;
    public int itemTop;
    public int itemEnd;
    public int itemBottom;
    // The sides as the layout gave them, -1 where unset, so setItemSpace can fill them again.
    private final int[] givenSides;

    /**
     * Read when a click happens, so replacing it affects views already bound.
     */
    public LabelLayout.OnItemClickListener itemClickListener;
    public LabelLayout.OnItemLongClickListener itemLongClickListener;

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LabelLayout);

        // -1 is the "unset" marker that resolveValue checks for.
        itemSpace = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_itemSpace, -1);
        itemStart = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_itemStart, -1);
        itemTop = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_itemTop, -1);
        itemEnd = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_itemEnd, -1);
        itemBottom = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_itemBottom, -1);
        givenSides = new int[]{itemStart, itemTop, itemEnd, itemBottom};

        // Resolves the sides before recycling the array. givenSides already keeps the raw values
        // for setItemSpace.
        resolveSpacing();

        typedArray.recycle();
    }

    /**
     * 如果没有配置具体的某一边的值，则使用默认值赋值
     */
    private void resolveSpacing() {
        itemStart = resolveValue(itemStart, itemSpace);
        itemEnd = resolveValue(itemEnd, itemSpace);
        itemTop = resolveValue(itemTop, itemSpace);
        itemBottom = resolveValue(itemBottom, itemSpace);
    }

    /**
     * 如果自身值没有配置，则把默认值赋值给自身
     *
     * @param value        自身的值
     * @param defaultValue 默认值
     * @return 最终要使用的值
     */
    private int resolveValue(int value, int defaultValue) {
        // Example: side -1 with itemSpace 8 gives 8. Side -1 with itemSpace -1 gives 0. Any other
        // side value is kept as it is.
        if (value == -1) {
            if (defaultValue == -1) {
                value = 0;
            } else {
                value = defaultValue;
            }
        }
        return value;
    }

    private void bindItemListeners(View view, int position) {
        // position is captured when the view is bound. Data changes rebuild every view, so indices
        // stay correct.
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });

        view.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                return itemLongClickListener.onItemLongClick(v, position);
            }
            return false;
        });
    }

    /**
     * Throws if adapter is null. getView always receives a null convertView, so no view is reused.
     */
    private void rebuildChildren() {
        removeAllViews();

        for (int i = 0; i < adapter.getCount(); i++) {
            // 添加到viewGroup
            View view = adapter.getView(i, null, LabelLayout.this);
            bindItemListeners(view, i);
            // Removes the view only if it is already a child here, because addViewInLayout rejects
            // a child that already has a parent.
            removeView(view);
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }

        // Adding in layout skips a layout request for each child, so a single request is made here
        // once all children are in.
        requestLayout();
    }

    /**
     * EXACTLY 时使用 measureSpec 的大小，否则使用给定的大小
     */
    public int resolveMeasuredSize(int size, int measureSpec) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // No choice. Do what we are told.
            return specSize;
        }

        return size;
    }

    public class MyDataSetObserver extends DataSetObserver {
        private MyDataSetObserver() {
        }

        @Override
        public void onChanged() {
            LabelLayout.this.rebuildChildren();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int index);
    }

    /**
     * WRAP_CONTENT becomes AT_MOST size, and every other value, including MATCH_PARENT and fixed
     * sizes, becomes EXACTLY size.
     */
    public int makeChildMeasureSpec(int layoutDimension, int size) {

        int spec;

        if (layoutDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
            spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        } else {
            spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }

        return spec;
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params that are not MarginLayoutParams are turned into them by
        // generateLayoutParams(LayoutParams).
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    /**
     * Despite its name, the second argument is used as a plain pixel size, since onMeasure passes
     * the spec's size.
     */
    public void measureItem(View child, int parentWidthMeasureSpec, int parentHeightSize) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // 子View原始高度
        int childHeight = lp.height;
        int childHeightSpec;
        // A height size of 0, for example from an UNSPECIFIED spec, is replaced by the screen
        // height as the bound.
        if (parentHeightSize == 0) {
            childHeightSpec = makeChildMeasureSpec(childHeight, Resources.getSystem().getDisplayMetrics().heightPixels);
        } else {
            childHeightSpec = makeChildMeasureSpec(childHeight, parentHeightSize);
        }
        // 子View原始宽度
        int childWidth = lp.width;
        int childWidthSpec = makeChildMeasureSpec(childWidth, parentWidthMeasureSpec);
        // measureChild treats both specs as parent specs. It takes off this layout's padding, and
        // a fixed width or height in the child's params still wins.
        measureChild(child, childWidthSpec, childHeightSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setAdapter registers at once, so the flag makes this a no-op the first time. It
        // re-registers after a detach.
        if (dataSetObserver != null && !observerRegistered) {
            adapter.registerDataSetObserver(dataSetObserver);
            observerRegistered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters while detached, so data changes don't rebuild children that are off screen.
        if (dataSetObserver != null && observerRegistered) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            observerRegistered = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Placement recomputes row breaks against the measured width less horizontal padding.
        // It does not reuse the breaks onMeasure found.
        int left = getPaddingStart() + itemStart;
        int top = getPaddingTop() + itemTop;
        int width = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        int maxHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childMeasuredWidth = child.getMeasuredWidth();
            int totalWidth = childMeasuredWidth + itemStart + itemEnd;
            int childMeasuredHeight = child.getMeasuredHeight();

            if (totalWidth <= width) {
                width -= totalWidth;
                maxHeight = childMeasuredHeight > maxHeight ? childMeasuredHeight : maxHeight;
                // 在当前行
            } else {
                // The wrapping child opens the new row, so the space left is the full inner width
                // less its total width. If the first child is too wide, top still moves down by
                // itemBottom + itemTop, because maxHeight is 0.
                width = getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - totalWidth;
                top += maxHeight + itemBottom + itemTop;// 换行
                left = getPaddingStart() + itemStart;
                maxHeight = childMeasuredHeight;
            }
            child.layout(left, top, left + childMeasuredWidth, top + childMeasuredHeight);
            left += totalWidth;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set here is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取子View个数
        int childCount = getChildCount();

        // 宽度不够，要换行
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measuredHeight = 0;

        int paddingOffset = getPaddingStart() + getPaddingEnd();

        // When width is not EXACTLY, this is only the horizontal padding. widthWithoutPadding is
        // then 0 and every child ends up on its own row.
        int resolvedWidth = resolveMeasuredSize(paddingOffset, widthMeasureSpec);

        // A single child skips row logic: its height plus top and bottom spacing. No children goes
        // to the other branch and gives 0.
        if (childCount == 1) {
            View child = getChildAt(0);

            measureItem(child, widthSize, heightSize);

            measuredHeight = itemTop + child.getMeasuredHeight() + itemBottom;
        } else {
            // Rows break when the running width passes this inner width, which matches the check
            // in onLayout.
            int widthWithoutPadding = resolvedWidth - paddingOffset;
            // 行宽
            int lineWidth = 0;
            // 行高
            int lineHeight = 0;
            // 整体高
            int usedHeightSum = 0;

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                measureItem(child, widthSize, heightSize);

                int childWidth = child.getMeasuredWidth() + itemEnd + itemStart;
                int childHeight = child.getMeasuredHeight() + itemTop + itemBottom;

                lineWidth += childWidth;
                // The row that just ended is added. If the overflowing child is also the last one,
                // its row is added too. Example: inner width 300, children 120 wide and 50 tall
                // with spacing: 120, then 240, then 360 > 300. That adds 50, then 50 for the last
                // row, for 100.
                if (lineWidth > widthWithoutPadding) {
                    usedHeightSum += lineHeight;
                    if (i == childCount - 1) {
                        usedHeightSum += childHeight;
                    }
                    lineHeight = childHeight;
                    lineWidth = childWidth;
                } else {
                    if (lineHeight < childHeight) {
                        lineHeight = childHeight;
                    }
                    if (i == childCount - 1) {
                        usedHeightSum += lineHeight;
                    }
                }
            }

            measuredHeight = usedHeightSum;
        }

        setMeasuredDimension(resolvedWidth,
                resolveMeasuredSize(measuredHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The new adapter must be non-null, because the children are rebuilt from it before a new
     * observer is made and registered, even while detached.
     */
    public void setAdapter(Adapter adapter) {
        if (observerRegistered) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;

        // Builds the children before the observer exists, so this first build does not depend on
        // any change notice.
        reloadChildren();

        adapter.registerDataSetObserver(dataSetObserver = new MyDataSetObserver());
        observerRegistered = true;
    }

    private void reloadChildren() {
        rebuildChildren();
    }

    public void setItemSpace(int itemSpace) {
        // Only sides the layout left unset take the new value. This does not request a layout by
        // itself.
        this.itemSpace = DensityUtilKt.dpToPx(itemSpace);
        itemStart = givenSides[0];
        itemTop = givenSides[1];
        itemEnd = givenSides[2];
        itemBottom = givenSides[3];

        // Restoring -1 for unset sides from givenSides is what lets resolveSpacing fill them with
        // the new value.
        resolveSpacing();
    }

    @Override
    public void setLayoutParams(LayoutParams params) {
        super.setLayoutParams(params);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // A null listener is ignored, so once set it cannot be cleared through this method.
        if (onItemClickListener != null) {
            itemClickListener = onItemClickListener;
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        if (onItemLongClickListener != null) {
            itemLongClickListener = onItemLongClickListener;
        }
    }
}
