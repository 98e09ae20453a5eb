/*
 * An edit text for decimal numbers that limits the digits before the point to maxLength (default
 * 8) and the digits after it to mDecimalNumber (default 2). Both constructors install a single
 * filter that reads these fields on each edit, so the setters take effect from the next keystroke.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class DecimalEditText extends AppCompatEditText {
    private static final int DEFAULT_DECIMAL_NUMBER = 2;
    private int mDecimalNumber = DEFAULT_DECIMAL_NUMBER;

    private static final int DEFAULT_LENGTH = 8;
    private int maxLength = DEFAULT_LENGTH;

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // This replaces the whole filter array, including any filter the super constructor built
        // from layout attributes.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String str = dest.toString();
                // A point typed into an empty field becomes "0.".
                if (source.equals(".") && str.length() == 0) {
                    return "0.";
                }
                if (str.contains(".")) {
                    int pos = str.indexOf(".");
                    // With 2 decimals, typing at the end of "12.34" gives dend 5 and pos 2, and
                    // 5-2=3 reaches the limit of 3, so the input is rejected. The third clause
                    // counts the integer digits an edit before the point would leave.
                    if (pos >= maxLength + mDecimalNumber || dend - pos >= mDecimalNumber + 1
                            || (dend <= pos && pos - (dend - dstart) + (end - start) > maxLength)) {
                        return "";
                    }
                } else {
                    // Without a point, a full integer part still accepts "." so that decimals can
                    // follow.
                    if ((str.length() >= maxLength) && !source.equals(".")) {
                        return "";
                    }
                }
                // Returning null keeps the input unchanged, while returning "" rejects it.
                return null;
            }
        }});
    }

    public void setEditable(boolean editable) {
        setFocusable(editable);
        setClickable(editable);
        setFocusableInTouchMode(editable);
    }

    public int getDecimalNumber() {
        return mDecimalNumber;
    }

    public void setDecimalNumber(int decimalNumber) {
        this.mDecimalNumber = decimalNumber;
    }

    public void setMaxLength(int length) {
        this.maxLength = length;
    }
}
