/*
 * Concrete binding for view_home_top that shows a HomeModel's title in the title view and
 * re-renders when that title's ObservableField changes. setModel, invalidateAll and the field
 * callback each raise a bit in dirtyFlags and request a rebind. executeBindings then copies and
 * clears the flags under the lock, re-registers slot 0 on the current model's title field and sets
 * the text. The registration is refreshed on each rebind, so swapping the model moves the listener
 * to the new field.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.main.home.HomeModel;

public class ViewHomeTopBindingImpl extends ViewHomeTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the share view is mapped by id, to index 2. The title and root views, whose tags
        // the constructor clears, fill indexes 1 and 0.
        viewIdMap.put(R.id.share, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;


    public ViewHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for the root, title and share views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , includedLayouts, viewIdMap));
    }

    public ViewHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 watches the model's title ObservableField, registered in executeBindings().
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        // Tags on the bound views are cleared once mapBindings has read them.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The first executeBindings runs with a null model unless setModel comes first, so the
        // title text starts out cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 means the title field changed, 0x2 means the model was replaced, and
            // 0x4 forces a full rebind. invalidateAll() raises only 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A change raised while the bindings are
            // applied therefore sets a new bit and causes another rebind instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        HomeModel model = this.mModel;
        java.lang.String modelTitleGet = null;
        ObservableField<java.lang.String> model1Title = null;

        // Any of the three bits re-reads the model. With a null model, model1Title stays null.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            if (model != null) {
                model1Title = model.getTitle();
            }
            // Registering null, or a different field, drops slot 0's previous listener. A title
            // field from a replaced model then no longer marks this binding dirty.
            updateRegistration(0, model1Title);

            if (model1Title != null) {
                modelTitleGet = model1Title.get();
            }
        }
        // Example: a title change raises 0x1, and 0x1 & 0x7 = 0x1, so the new value is written. A
        // null model or null field passes null text to setText.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title field registered in executeBindings, so the cast matches
                // what was registered.
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> modelTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all, which raises 0x1. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((HomeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeModel Model) {
        // The field is written before the bit is raised, so the next executeBindings() reads the new model.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property listeners see BR.model, and requestRebind schedules executeBindings to consume
        // 0x2.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
