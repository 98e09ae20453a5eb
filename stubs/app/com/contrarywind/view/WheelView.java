/*
 * Stand-in for com.contrarywind.view.WheelView of contrarywind's WheelView (not served by the Maven
 * registry): a vertical picker that draws the current item in the middle with its neighbours above
 * and below, moves one item per row height dragged (wrapping round when cyclic) and tells its
 * OnItemSelectedListener each index it settles on. No fling or 3D curve; the callers set an
 * adapter, cyclic, the current item and a listener, and read the adapter and current item.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private int moved;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.85f);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        setClickable(true);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * Moves the wheel without telling the listener, as the library does.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    /**
     * The index that lies offset rows from the current one, or -1 past either end of a wheel
     * that is not cyclic.
     */
    private int indexAt(int offset) {
        int count = count();
        if (count == 0) return -1;
        int index = currentItem + offset;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (centerPaint.getTextSize() * 2.2f);
        int height = resolveSize(rowHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rowHeight = itemHeight();
        int middle = VISIBLE_ITEMS / 2;
        float x = getWidth() / 2f;
        for (int row = 0; row < VISIBLE_ITEMS; row++) {
            int index = indexAt(row - middle);
            if (index < 0) continue;
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            Paint paint = row == middle ? centerPaint : outerPaint;
            float baseline = rowHeight * row + rowHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
        canvas.drawLine(0, rowHeight * middle, getWidth(), rowHeight * middle, linePaint);
        canvas.drawLine(0, rowHeight * (middle + 1), getWidth(), rowHeight * (middle + 1), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                moved = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging down by one row shows the previous item in the middle.
                int rows = (int) ((downY - event.getY()) / itemHeight());
                if (rows != moved) {
                    step(rows - moved);
                    moved = rows;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (moved == 0) {
                    // A tap on a row above or below the middle brings that row to the middle.
                    int offset = (int) (event.getY() / itemHeight()) - VISIBLE_ITEMS / 2;
                    if (offset != 0) step(offset);
                    performClick();
                }
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void step(int rows) {
        int count = count();
        int index = currentItem + rows;
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
