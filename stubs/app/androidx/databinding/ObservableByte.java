// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import java.io.Serializable;

/** A byte that notifies its callbacks (field id 0) when {@link #set} stores a different value. */
public class ObservableByte extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private byte value;

    public ObservableByte() {
    }

    public ObservableByte(byte value) {
        this.value = value;
    }

    public byte get() {
        return value;
    }

    public void set(byte value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
