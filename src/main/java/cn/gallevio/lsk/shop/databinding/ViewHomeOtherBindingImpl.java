/*
 * Feeds a boolean taken from the StoreModel's showShadow LiveData to ViewAdapterKt.isShow for the
 * inner view of the layout. setModel and LiveData change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags, reads showShadow,
 * registers for its updates as local field 0, and passes on the unboxed value. A missing model, a
 * missing LiveData and a null value each end as false.
 */
package cn.gallevio.lsk.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.ui.manage.StoreModel;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewHomeOtherBindingImpl extends ViewHomeOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has an id to look up. mapBindings finds both by their binding tags, putting
        // the FrameLayout root in slot 0 and the inner view in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ViewHomeOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the model's showShadow LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, replacing any earlier flags. It alone passes the 0x7 mask in
                // executeBindings, so a full rebind re-reads the model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than model is rejected with false.
        if (BR.model == variableId) {
            setModel((StoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StoreModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next bind re-reads showShadow and
            // re-registers for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowShadow((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowShadow(MutableLiveData<Boolean> modelShowShadow, int fieldId) {
        // Only whole-value notifications set bit 0x1. Returning true lets the base class schedule
        // the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-bind for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowShadowValue = false;
        StoreModel model = mModel;
        MutableLiveData<Boolean> modelShowShadow = null;
        Boolean modelShowShadowGetValue = null;

        // Example: a model whose showShadow holds true gives modelShowShadowValue true. A LiveData
        // holding null unboxes to false, as does having no model at all.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read Model.showShadow
                    modelShowShadow = model.getShowShadow();
                }
                // Registering null when there is no model drops observation of the previous
                // model's LiveData.
                updateLiveDataRegistration(0, modelShowShadow);

                if (modelShowShadow != null) {
                    // read Model.showShadow.getValue()
                    modelShowShadowGetValue = modelShowShadow.getValue();
                }

                // read safeUnbox(Model.showShadow.getValue())
                modelShowShadowValue = ViewDataBinding.safeUnbox(modelShowShadowGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapterKt.isShow(this.mboundView1, modelShowShadowValue);
        }
    }
    // dirty flag: 0x1L Model.showShadow, 0x2L Model, 0x4L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
