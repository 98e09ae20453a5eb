// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import java.io.Serializable;

/** A short that notifies its callbacks (field id 0) when {@link #set} stores a different value. */
public class ObservableShort extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private short value;

    public ObservableShort() {
    }

    public ObservableShort(short value) {
        this.value = value;
    }

    public short get() {
        return value;
    }

    public void set(short value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
