/*
 * Concrete binding for the web view layout. The only view is the root WebView, and no variables or
 * observables exist, so the dirty mask uses just one bit and executeBindings only clears it.
 */
package com.ralterel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because the one view sits at slot 0 and needs no id lookup.
    sViewsWithIds = null;
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the size of the bindings array: only the root WebView at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, since onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[0]
        );
    this.webView.setTag(null);
    setRootTag(root);
    // invalidate target instances
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // The single bit means "invalidated"; executeBindings has nothing to write, so a rebind
        // only clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables. The value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
