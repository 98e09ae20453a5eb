// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import java.io.Serializable;

/** A boolean that notifies its callbacks (field id 0) when {@link #set} stores a different value. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
