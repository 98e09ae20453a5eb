// Stand-in for the androidx data-binding runtime (databinding-adapters), which the Maven registry
// does not serve. Written for this project from how its generated code uses it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters for ImageView attributes used by the generated bindings. */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    /** android:src given a Drawable */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
