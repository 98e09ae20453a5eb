/*
 * Keeps overlayView driven by a StoreModel's loading LiveData. Replacing the model or a change in
 * that LiveData sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under a lock, moves the observer to whichever LiveData the current model returns, and hands
 * the unboxed value to the adapter. Both views are found by their binding tags, so no id table is
 * needed.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.organization.BR;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

/**
 * Passes storeModel.loadingState to ViewAdapterKt.isShow for overlayView. A null model, LiveData
 * or value passes false.
 */
public class ViewHomeOtherBindingImpl extends ViewHomeOtherBinding {

  @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  @NonNull
  public final View overlayView;

  public ViewHomeOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array length: slot 0 for the root FrameLayout and slot 1 for overlayView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewHomeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 watched observable: the loadingState LiveData, as local field 0.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.overlayView = (View) bindings[1];
    this.overlayView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 loadingState changed, 0x2 storeModel replaced, 0x4 full refresh. All three fall
      // under the 0x7 mask that executeBindings tests.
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
    if (BR.storeModel == variableId) {
      setStoreModel((cn.gallevio.lsk.organization.ui.manage.StoreModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreModel(@Nullable cn.gallevio.lsk.organization.ui.manage.StoreModel StoreModel) {
    this.mStoreModel = StoreModel;
    synchronized(this) {
      // 0x2 passes the 0x7 test, so the next pass re-reads loadingState from the new model and
      // re-registers on it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.storeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the LiveData registered in executeBindings, so the cast matches
        // what was registered.
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
    // LiveData changes arrive with BR._all, so each new value marks 0x1; returning true makes the
    // binding request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together means a change during this pass sets new bits and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.gallevio.lsk.organization.ui.manage.StoreModel StoreModel = mStoreModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoreModelGetIsLoading = null;
    java.lang.Boolean storeModelGetIsLoadingGet = null;
    boolean storeModelGetIsLoadingBoolean0 = false;

    if ((dirtyFlags & 0x7L) != 0) {

      if (StoreModel != null) {
        // read StoreModel.loadingState
        StoreModelGetIsLoading = StoreModel.getLoadingState();
      }
      // With no model this passes null and stops observing any earlier LiveData. LiveData updates
      // are observed only once a LifecycleOwner has been set on the binding.
      updateLiveDataRegistration(0, StoreModelGetIsLoading);


      if (StoreModelGetIsLoading != null) {
        // read StoreModel.loadingState.getValue()
        storeModelGetIsLoadingGet = StoreModelGetIsLoading.getValue();
      }

      storeModelGetIsLoadingBoolean0 = safeUnbox(storeModelGetIsLoadingGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewAdapterKt.isShow(this.overlayView, storeModelGetIsLoadingBoolean0);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
