// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import java.io.Serializable;

/**
 * Holds one value and notifies its callbacks (field id 0) when {@link #set} stores a different
 * reference. Built with dependencies, it also notifies whenever one of them changes, so a subclass
 * that computes {@link #get} from them is re-read.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public ObservableField(Observable... dependencies) {
        if (dependencies == null || dependencies.length == 0) {
            return;
        }
        OnPropertyChangedCallback relay = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(relay);
        }
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
