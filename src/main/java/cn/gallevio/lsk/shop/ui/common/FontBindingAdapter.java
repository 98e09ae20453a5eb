/*
 * Maps code 0 to the default typeface and 1 to the default bold typeface. Any other value returns
 * null, which callers must handle.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.graphics.Typeface;

/**
 * 字体转换
 */

public class FontBindingAdapter {
    public static final int REGULAR = 0;
    public static final int BOLD = 1;

    public static Typeface convertIntToTypeFace(int typeface) {
        switch (typeface) {
            case REGULAR:
                return Typeface.DEFAULT;
            case BOLD:
                return Typeface.DEFAULT_BOLD;
            default:
                return null;
        }
    }
}
