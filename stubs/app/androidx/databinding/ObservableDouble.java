// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import java.io.Serializable;

/** A double that notifies its callbacks (field id 0) when {@link #set} stores a different value. */
public class ObservableDouble extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private double value;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        this.value = value;
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
