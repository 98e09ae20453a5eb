/*
 * Implements the zone details header binding. It finds the views by tag and id, watches the
 * model's type ObservableInt and its loading LiveData, and turns their values into tab styling and
 * a loading indicator. Setters and observable callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * observables it reads, and updates only the views whose inputs changed. The two tab text views
 * forward clicks through generated OnClickListener instances to onItemClick, which calls
 * updateType with 4 or 3, the same values executeBindings tests for selection.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ViewZoneDetailsTopBindingImpl extends ViewZoneDetailsTopBinding implements cn.gallevio.lsk.organization.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have only an id, keyed to their bindings slot. Slots 1 to 3 (titleLoading and
        // the two bound text views) carry binding expressions and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.titleList, 7);
        sViewsWithIds.put(R.id.tab1, 8);
        sViewsWithIds.put(R.id.tab2, 9);
        sViewsWithIds.put(R.id.tab3, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 is the type observable, 0x2 the loading LiveData, 0x4 the model and 0x8 a full
     * refresh. executeBindings also ORs 0x10 to 0x80 into its local copy to record which side of
     * each type test was taken.
     */
    public long dirtyFlags = -1;

    public ViewZoneDetailsTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ViewZoneDetailsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match registration slots 0 (type ObservableInt) and 1 (loading
        // LiveData). The views at slots 8, 9 and 10 fill leftTabText, rightTabText and titleText,
        // in that order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model can bring different observables, so this bit makes executeBindings
            // re-read and re-register both of them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    private boolean onChangeModelTypeObservable(androidx.databinding.ObservableInt ModelTypeObservable, int fieldId) {
        // ObservableInt.set and LiveData updates report BR._all, so only that id marks the value
        // dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingLiveData, int fieldId) {
        // Same rule as the type observable, applied to the loading bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelTypeObservableGet = 0;
        androidx.databinding.ObservableInt modelTypeObservable = null;
        boolean modelTypeObservableInt1Int4 = false;
        boolean modelTypeObservableInt1Int4_1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingLiveDataGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingLiveData = null;
        int modelTypeObservableInt1Int3 = 0;
        boolean loading = false;
        boolean modelTypeObservableInt1Int3_1 = false;
        java.lang.Boolean modelLoadingLiveDataGet = null;
        int modelTypeObservableInt1Int4Int3 = 0;
        long dirtyFlagsFor2 = dirtyFlags & 0xfL;
        if (dirtyFlagsFor2 != 0) {
            // 0xd covers the type observable, the model and a full refresh, which is anything that
            // can change the selected tab.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    modelTypeObservable = model.getTypeObservable();
                }
                // Registers the current ObservableInt under slot 0, so that its changes reach case
                // 0 of onFieldChange.
                updateRegistration(0, modelTypeObservable);

                if (modelTypeObservable != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelTypeObservableGet = modelTypeObservable.get();
                }

                // A missing model or observable leaves the type at 0, so neither test matches and
                // both texts get the default color and normal weight. A type of 4 selects
                // mboundView2; a type of 3 selects mboundView3.
                modelTypeObservableInt1Int4 = (androidxDatabindingViewDataBindingSafeUnboxModelTypeObservableGet) == (4);
                modelTypeObservableInt1Int3_1 = (androidxDatabindingViewDataBindingSafeUnboxModelTypeObservableGet) == (3);
                modelTypeObservableInt1Int4_1 = (androidxDatabindingViewDataBindingSafeUnboxModelTypeObservableGet) == (4);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTypeObservableInt1Int4) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTypeObservableInt1Int3_1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
                // selected tab text is white, the other uses the default tab color
                modelTypeObservableInt1Int4Int3 = getColorFromResource(mboundView2, modelTypeObservableInt1Int4 ? R.color.white : R.color.def_tab_text_color);
                modelTypeObservableInt1Int3 = modelTypeObservableInt1Int3_1 ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.def_tab_text_color);
            }
            // 0xe covers the loading LiveData, the model and a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    modelLoadingLiveData = model.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, modelLoadingLiveData);

                if (modelLoadingLiveData != null) {
                    modelLoadingLiveDataGet = modelLoadingLiveData.getValue();
                }

                // A null model, a null LiveData or a null value unboxes to false, and false is
                // what isShow receives.
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingLiveDataGet);
                loading = androidxDatabindingViewDataBindingSafeUnboxModelLoadingLiveDataGet;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setBold(this.mboundView2, modelTypeObservableInt1Int4_1);
            this.mboundView2.setTextColor(modelTypeObservableInt1Int4Int3);
            com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setBold(this.mboundView3, modelTypeObservableInt1Int3_1);
            this.mboundView3.setTextColor(modelTypeObservableInt1Int3);
        }
        // The listeners do not depend on the model, so they are attached only on a full refresh,
        // either from construction or from invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.titleLoading, loading);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x8, which every mask in executeBindings
                // includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int childFieldId) {
        // The slot numbers match updateRegistration(0, …) and updateLiveDataRegistration(1, …) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTypeObservable((androidx.databinding.ObservableInt) variable, childFieldId);
            case 1 :
                return onChangeModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, childFieldId);
        }
        return false;
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // mModel is read at click time, and the click is ignored if the model is null. For
        // example, clicking mboundView3 (callback 2) requests type 3. If that updates the type
        // observable, case 0 of onFieldChange sets 0x1, and the next pass makes mboundView3 white
        // and bold and returns mboundView2 to the default color and normal weight.
        switch(sourceId) {
            case 2: {
                cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.updateType(3);
                }
                break;
            }
            case 1: {
                cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.updateType(4);
                }
                break;
            }
        }
    }
}
