// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import java.io.Serializable;

/** A float that notifies its callbacks (field id 0) when {@link #set} stores a different value. */
public class ObservableFloat extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
