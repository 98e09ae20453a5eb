// Stand-in for the androidx data-binding runtime (databinding-adapters), which the Maven registry
// does not serve. Written for this project from how its generated code uses it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes used by the generated bindings. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** android:background */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
