/*
 * Lets data binding turn an int style into a Typeface: 0 gives Typeface.DEFAULT, 1 gives
 * Typeface.DEFAULT_BOLD, and any other value yields null.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.graphics.Typeface;

import androidx.databinding.BindingConversion;

public class FontBindingAdapter {
    public static final int DEFAULT_STYLE = 0;
    public static final int BOLD_STYLE = 1;

    @BindingConversion
    public static Typeface toTypeface(int style) {
        Typeface tf = null;
        switch (style) {
            case DEFAULT_STYLE:
                tf = Typeface.DEFAULT;
                break;
            case BOLD_STYLE:
                tf = Typeface.DEFAULT_BOLD;
                break;
        }
        return tf;
    }
}
