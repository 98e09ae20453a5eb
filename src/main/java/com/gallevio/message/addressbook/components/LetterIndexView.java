/*
 * Draws a vertical strip of 27 index labels, A to Z and "#", and turns touches on it into letter
 * callbacks. The padded height is split into equal cells. dispatchTouchEvent sets touching on
 * down, maps each y to a cell through selectByY, and clears touching on up or cancel. onDraw uses
 * touching and selectedIndex to put a circle behind the touched cell. A registered
 * OnTouchingLetterChangedListener receives onLetterChanged for each selected cell and onCancel
 * when the touch ends.
 */
package com.gallevio.message.addressbook.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.gallevio.message.R;

public class LetterIndexView extends View {
    //字母表
    public final String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#",
    };
    public Paint paint, selectedPaint;
    public int selectedIndex;
    public boolean touching;
    public OnTouchingLetterChangedListener listener;
    /**
     * This is the width used when the parent does not fix one: 24dp converted to pixels in the
     * constructor.
     */
    public final int defaultWidth;


    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#999999"));

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        // Selected text uses the same grey as the other letters; the highlight comes from the
        // circle drawn behind it with paint in onDraw.
        selectedPaint.setColor(Color.parseColor("#999999"));

        defaultWidth = dpToPx(context, 24);

    }

    private int dpToPx(Context context, float dp) {
        final float denstity = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 3, 24dp gives 72.
        return (int) (dp * denstity + 0.5F);
    }



    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // AT_MOST caps the default width by the offered size, EXACTLY takes the size as given, and
        // any other mode falls through to defaultWidth; AT_MOST 50 with a default of 72 gives 50.
        switch (mode) {
            case MeasureSpec.AT_MOST:
                return size < defaultWidth ? size : defaultWidth;
            case MeasureSpec.EXACTLY:
                return size;
        }
        return defaultWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each of the 27 letters gets an equal slice of the padded height; 540px with no padding
        // gives 20px cells and a font of about 14.3px, which is 5/7 of a cell.
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) * 1F / letters.length;
        float centetX = getWidth() * 1F / 2;
        float fontSize = cellHeight * 5 / 7;
        paint.setTextSize(fontSize);
        selectedPaint.setTextSize(fontSize);

        for (int i = 0; i < letters.length; i++) {
            if (touching && selectedIndex == i) {
                // paint is recolored for the circle and set back to grey right after, so later
                // letters still draw in grey.
                paint.setColor(getResources().getColor(R.color.title_right_bg));
                // The text baseline sits one font size below the cell top; the circle's radius of
                // 25 and its lift of 10 are fixed pixel values.
                canvas.drawCircle(centetX + 1, i * cellHeight + fontSize + getPaddingTop() - 10, 25, paint);
                canvas.drawText(letters[i], centetX, i * cellHeight + fontSize + getPaddingTop(), selectedPaint);
                paint.setColor(Color.parseColor("#999999"));
            } else {
                canvas.drawText(letters[i], centetX, i * cellHeight + fontSize + getPaddingTop(), paint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event returns true, so the view consumes the whole gesture. Down sets touching
        // before selectByY, because selectByY ignores positions while touching is false. Move
        // redraws and returns at once, while down, up and cancel reach the invalidate below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                selectByY(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                selectByY(event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (listener != null) {
                    listener.onCancel();
                }
                break;

        }
        invalidate();

        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the parent's spec through getDefaultSize; only the width uses
        // defaultWidth.
        setMeasuredDimension(measureWidth(widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private void selectByY(float y) {
        if (!touching) {
            return;
        }

        // Without a listener selectedIndex keeps its old value, which starts at 0, so the
        // highlight does not follow the finger.
        if (listener != null) {
            // Maps y over the padded height to a cell index, clamped to 0..26. For example, y
            // 250 of 540 with no padding gives 12, which is "M".
            selectedIndex = Math.min(Math.max((int) ((y - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * letters.length), 0), letters.length - 1);
            listener.onLetterChanged(letters[selectedIndex]);
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String letter);

        void onCancel();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

}
