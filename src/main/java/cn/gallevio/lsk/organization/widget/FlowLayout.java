/*
 * Places children left to right and wraps them onto a new row when the next child, with its
 * horizontal margins, would pass the width inside the padding. onMeasure finds the rows to get its
 * own size: the widest row, and the row heights added up. onLayout finds the row breaks again from
 * measured sizes, stores them in rows and rowHeights, then positions each child. Every child must
 * carry MarginLayoutParams, because both passes cast to that type.
 */
package cn.gallevio.lsk.organization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *      desc   : 自动换行layout
 *  </pre>
 */
public class FlowLayout extends ViewGroup {

    /**
     * Children of each row in order, rebuilt on every onLayout. Before the first layout it is
     * empty.
     */
    public List<List<View>> rows = new ArrayList<>();

    /**
     * Height of each row, margins included, at the same index as its row.
     */
    public List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams here, which is what the casts in
        // onLayout and onMeasure need.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();

        int width = getWidth();
        // 遍历所有的子View
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams cLP = (MarginLayoutParams) child.getLayoutParams();

            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();

            // 实际必须留的间隙
            if (cw + lineWidth + cLP.leftMargin + cLP.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // 当前已经超出ViewGroup的宽度
                // 保存当前行,并且存储当前行的高度
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                // 重置一行的数据
                // 把新的一行的width设置进去
                lineWidth = 0;
                // The child that overflows opens the new row, so its height seeds the row. If the
                // very first child overflows, an empty row of height 0 is saved before it.
                // Example: inner width 300 with children 120, 120 and 120 gives [a, b] at 240,
                // then 360 > 300, so c goes alone on row 1.
                lineHeight = cLP.topMargin + ch + cLP.bottomMargin;
                lineViews = new ArrayList<>();
            }
            // 不换行，继续累加
            lineWidth += cw + cLP.leftMargin + cLP.rightMargin;
            lineHeight = Math.max(lineHeight, ch + cLP.topMargin
                    + cLP.bottomMargin);
            lineViews.add(child);
        }
        // 添加最后一行
        rowHeights.add(lineHeight);
        // The last row is saved after the loop, so with no children there is still one empty row
        // of height 0.
        rows.add(lineViews);
        // 遍历每一行,布局子View
        int top = getPaddingTop();
        int left = getPaddingLeft();

        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            // 取出对应行的数据
            List<View> lineViews2 = rows.get(i);
            // 取出对应行的高度
            int lineHeight2 = rowHeights.get(i);

            for (int j = 0; j < lineViews2.size(); j++) {
                View child = lineViews2.get(j);

                // Only this pass checks visibility, so a GONE child's measured width still counted
                // when the rows were split.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            // Each row starts again at the left padding and moves down by the stored row height,
            // which includes margins.
            left = getPaddingLeft();
            top += lineHeight2;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width mode and size decide whether the width is taken from the spec or from the content
        // at the end.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //累计高度
        int height = 0;

        //一行最大宽度
        int maxLineWidth = 0;
        //累加宽度
        int lineWidth = 0;
        // 一行的高度
        int lineHeight = 0;
        // 子View的数量
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //测量child
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Rows break against the spec size less padding, whereas onLayout breaks against
            // getWidth(). Both sides use the same margin-inclusive widths.
            if (lineWidth + cw > (sizeWidth - getPaddingLeft() - getPaddingRight())) {
                //换行
                //记录当前行的最大宽度,高度累加
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                height += lineHeight;
                // 新行重新赋值
                lineWidth = cw;
                lineHeight = ch;
            } else {
                //不换行,累加宽度
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }

            //如果已经是最后一个
            if (i == cCount - 1) {
                //记录当前行的最大宽度,高度累加
                maxLineWidth = Math.max(lineWidth, maxLineWidth);
                // The last child closes the open row. With no children the loop never runs, so
                // height and width stay 0.
                height += lineHeight;
            }

        }

        //wrap_cotent
        if (modeWidth != MeasureSpec.EXACTLY) {
            // In AT_MOST or UNSPECIFIED mode the size comes from the content: the widest row or
            // the summed heights, plus padding.
            sizeWidth = maxLineWidth + getPaddingLeft() + getPaddingRight();
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = height + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(sizeWidth, sizeHeight);

    }
}
