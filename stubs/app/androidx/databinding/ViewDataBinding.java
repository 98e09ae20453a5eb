// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base class of the generated bindings.
 *
 * <p>Generated subclasses keep dirty flags; a change (setter, invalidateAll, or an observed field
 * reported through {@link #onFieldChange}) calls {@link #requestRebind}, which posts one pass of
 * {@link #executePendingBindings} to the main thread. {@link #executePendingBindings} runs the pass
 * at once. An included binding forwards its rebind requests to the binding that contains it, whose
 * generated executeBindings runs the included one through {@link #executeBindingsOn}.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * View tag key under which a root view keeps its binding. setTag(int, Object) needs an
     * application-range id (0x7f......); type byte 0xff is never produced by aapt.
     */
    private static final int BINDING_TAG_KEY = 0x7fff0b1d;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static volatile Handler mainHandler;

    private final View root;
    private final FieldListener[] fieldListeners;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (!ownerStarted()) {
                return; // the OnStartListener runs the pass when the owner starts
            }
            executePendingBindings();
        }
    };

    private boolean pendingRebind;
    private boolean executing;
    private boolean registeringLiveData;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private OnStartListener onStartListener;

    /**
     * @param bindingComponent a DataBindingComponent or null; only checked, since this project's
     *     layouts use static binding adapters alone
     * @param localFieldCount number of observable fields the generated code may watch
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        toComponent(bindingComponent);
        this.root = root;
        this.fieldListeners = new FieldListener[localFieldCount];
    }

    // ---- implemented by the generated classes ----

    /** Marks everything dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /**
     * An observed field (registered under localFieldId) reported a change of property fieldId.
     * Returns true when this needs a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- public API ----

    public View getRoot() {
        return root;
    }

    /** Runs the pending pass now, on the calling thread (normally the main thread). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle gates rebinding: while it is not at least STARTED, requested
     * passes wait and run on its ON_START. Observed LiveData are watched with this owner; without
     * an owner they are not watched at all.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = new OnStartListener(this);
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (FieldListener listener : fieldListeners) {
            if (listener != null) {
                listener.ownerChanged(owner);
            }
        }
    }

    // ---- for the generated classes ----

    /**
     * Schedules one pass of {@link #executePendingBindings} on the main thread. An included
     * binding asks its container instead.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (!ownerStarted()) {
            return; // the OnStartListener runs the pass when the owner starts
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler().post(rebindRunnable);
    }

    /** Runs an included binding's pass from inside its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Makes the included binding forward its rebind requests to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Marks the view as this binding's root so that {@link DataBindingUtil#getBinding} finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /**
     * Watches observable under localFieldId, replacing whatever was watched there. A null
     * observable stops watching. Returns true when the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    /** Like {@link #updateRegistration(int, Observable)} for a LiveData, observed with the lifecycle owner. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        registeringLiveData = true; // LiveData delivers its current value on observe(); ignore that
        try {
            return register(localFieldId, liveData);
        } finally {
            registeringLiveData = false;
        }
    }

    // ---- static helpers used by the generated classes ----

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, toComponent(bindingComponent));
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(toComponent(bindingComponent), root, layoutId);
    }

    /**
     * Collects the views of a layout into an array indexed by binding slot: the root (tag
     * "layout/name_0") goes to slot 0, a view tagged "binding_N" to slot N, an untagged view whose
     * id is a key of viewsWithIds to the slot mapped there, and an included data-binding layout
     * listed in includes to its slot as its own binding. Views that already have a binding are
     * not entered.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** arr[index], or 0 when arr is null or index is out of range. */
    protected static int getFromArray(int[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return 0;
        }
        return arr[index];
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Which data-binding layouts are included under which parent slot, and into which slots. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The parent in slot index includes, in order, the layouts named in layouts; the i-th
         * becomes the binding in slot indexes[i], built for layout id layoutIds[i].
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- internals ----

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(BINDING_TAG_KEY);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    private static DataBindingComponent toComponent(Object component) {
        if (component == null || component instanceof DataBindingComponent) {
            return (DataBindingComponent) component;
        }
        throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent, got "
                + component.getClass().getName());
    }

    private static Handler mainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (ViewDataBinding.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        return handler;
    }

    /** True without a lifecycle owner, or when the owner is at least STARTED. */
    private boolean ownerStarted() {
        LifecycleOwner owner = lifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind(); // a change made during the pass gets its own pass
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    private static void collect(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = trailingNumber(tagText);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        boolean[] used = includedNames == null ? null : new boolean[includedNames.length];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : findInclude(child, includedNames, used);
            if (include >= 0) {
                used[include] = true;
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[index][include]);
                }
            } else {
                collect(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The first unused entry of names that the child's root tag "layout/<name>_0" names, or -1. */
    private static int findInclude(View child, String[] names, boolean[] used) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || !text.endsWith("_0")) {
            return -1;
        }
        String name = text.substring(slash + 1, text.length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (!used[i] && name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return underscore < 0 ? -1 : Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private boolean register(int localFieldId, Object target) {
        FieldListener listener = fieldListeners[localFieldId];
        if (target == null) {
            if (listener == null || listener.target == null) {
                return false;
            }
            listener.detach();
            return true;
        }
        if (listener == null) {
            listener = new FieldListener(this, localFieldId);
            fieldListeners[localFieldId] = listener;
        } else if (listener.target == target) {
            return false;
        } else {
            listener.detach();
        }
        listener.attach(target, lifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object target, int fieldId) {
        if (registeringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, target, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Watches one Observable or LiveData for one local field id. It holds the binding weakly, so a
     * long-lived model does not keep dead views alive; once the binding is gone it detaches itself.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback
            implements Observer<Object> {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        Object target;
        private LifecycleOwner owner;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        void attach(Object newTarget, LifecycleOwner lifecycleOwner) {
            target = newTarget;
            if (newTarget instanceof Observable) {
                ((Observable) newTarget).addOnPropertyChangedCallback(this);
            } else if (newTarget instanceof LiveData && lifecycleOwner != null) {
                owner = lifecycleOwner;
                ((LiveData<?>) newTarget).observe(lifecycleOwner, this);
            }
        }

        void detach() {
            Object old = target;
            target = null;
            if (old instanceof Observable) {
                ((Observable) old).removeOnPropertyChangedCallback(this);
            } else if (old instanceof LiveData) {
                ((LiveData<?>) old).removeObserver(this);
            }
            owner = null;
        }

        /** A LiveData is observed again with the new owner (or no longer, without one). */
        void ownerChanged(LifecycleOwner newOwner) {
            if (!(target instanceof LiveData) || newOwner == owner) {
                return;
            }
            LiveData<?> liveData = (LiveData<?>) target;
            liveData.removeObserver(this);
            owner = newOwner;
            if (newOwner != null) {
                liveData.observe(newOwner, this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                detach();
            } else if (sender == target) {
                b.handleFieldChange(localFieldId, sender, fieldId);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                detach();
            } else if (target != null) {
                b.handleFieldChange(localFieldId, target, 0);
            }
        }
    }

    /** Runs the waiting pass when the lifecycle owner starts; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding b = binding.get();
            if (b == null) {
                source.getLifecycle().removeObserver(this);
            } else {
                b.executePendingBindings();
            }
        }
    }
}
