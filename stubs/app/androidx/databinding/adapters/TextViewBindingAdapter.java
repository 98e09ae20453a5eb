// Stand-in for the androidx data-binding runtime (databinding-adapters), which the Maven registry
// does not serve. Written for this project from how its generated code uses it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** Binding adapters for TextView attributes used by the generated bindings. */
public class TextViewBindingAdapter {
    /** View tag key of the TextWatcher installed by {@link #setTextWatcher}; app-range id, type 0xff. */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7fff0b1e;

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text only when it differs from what is shown, so that an EditText keeps its
     * cursor and a two-way binding does not loop. Null and empty count as the same.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        boolean bothEmpty = TextUtils.isEmpty(text) && TextUtils.isEmpty(current);
        if (bothEmpty || text == current) {
            return;
        }
        if (text != null && current != null) {
            boolean same = text instanceof Spanned ? text.equals(current) : TextUtils.equals(text, current);
            if (same) {
                return;
            }
        }
        view.setText(text);
    }

    /** The current text as a String (the getter of two-way android:text). */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** The size is in pixels, as resolved from a dimension resource. */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /** android:drawableLeft: replaces the left compound drawable, keeping the other three. */
    public static void setDrawableLeft(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Installs one TextWatcher that calls the given callbacks, and textAttrChanged after every
     * text change (the two-way android:text listener). It replaces the watcher a previous call
     * installed; with every argument null, that watcher is just removed.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        Object old = view.getTag(TEXT_WATCHER_TAG_KEY);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        view.setTag(TEXT_WATCHER_TAG_KEY, watcher);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
