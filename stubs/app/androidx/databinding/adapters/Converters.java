// Stand-in for the androidx data-binding runtime (databinding-adapters), which the Maven registry
// does not serve. Written for this project from how its generated code uses it.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

/** Conversions the generated bindings apply between expression types and attribute types. */
public class Converters {
    private Converters() {
    }

    /** A color int used where a Drawable is expected (e.g. android:background="@{color}"). */
    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
