// Stand-in for the androidx data-binding runtime (databinding-adapters), which the Maven registry
// does not serve. Written for this project from how its generated code uses it.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Binding adapters for CompoundButton (CheckBox, Switch...) used by the generated bindings. */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** android:checked; leaves the button alone when it already shows that state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets one OnCheckedChangeListener that calls listener and then checkedAttrChanged (the
     * two-way android:checked listener). Either may be null.
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener checkedAttrChanged) {
        if (checkedAttrChanged == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                checkedAttrChanged.onChange();
            }
        });
    }
}
