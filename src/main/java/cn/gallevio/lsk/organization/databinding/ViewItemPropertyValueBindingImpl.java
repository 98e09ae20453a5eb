/*
 * Binds one property-value item. It takes the text view out of the inflated hierarchy and records
 * which inputs changed as bits in mDirtyFlags. In executeBindings it turns the bound value's name
 * and selection flag into the text, text colour and background of valueView. Setters and
 * invalidateAll only set bits and call requestRebind, so the view work is deferred to
 * executeBindings. There, bit 0x1 means a new value and 0x2 means a full rebind.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.ServicePropertyValue;

public class ViewItemPropertyValueBindingImpl extends ViewItemPropertyValueBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
   * 0x2. Every read and write in this class happens under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public ViewItemPropertyValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a two-slot array: the root frame at 0 and the text view at 1. Both are found by their
    // binding tags, because sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ViewItemPropertyValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers zero observable local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout's binding tags on the bound views, then gives the root the binding's own
    // tag through setRootTag.
    this.mboundView0.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so a new item shows the null-value state until a value is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already makes executeBindings recompute every
        // expression.
        mDirtyFlags = 0x2L;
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
        // Only the layout variable item is accepted. A non-ServicePropertyValue argument makes the
        // cast throw ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setPropertyValue((ServicePropertyValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setPropertyValue(@Nullable ServicePropertyValue PropertyValue) {
    this.mPropertyValue = PropertyValue;
    synchronized(this) {
        // Adds only bit 0x1. executeBindings treats 0x1 and 0x2 alike, so either bit refreshes all
        // of valueView.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under BR.item, the same id that setVariable accepts, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setter running during the pass sets
    // fresh bits and triggers another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String propertyValueValueName = null;
    cn.gallevio.lsk.organization.model.ServicePropertyValue propertyValue = mPropertyValue;
    boolean propertyValueIsSelected = false;
    Drawable appCompatResourcesGetDrawableValueViewContextRDrawableTimeSelectBgValueViewContextRDrawableTimeUnselectBg = null;
    int valueViewColorIdValueViewColorBlack2 = 0;

    // 0x1: bound value changed, 0x2: full rebind
    if ((dirtyFlags & 0x3L) != 0L) {
        // With a null value the name stays null and the selection stays false, so a cleared item
        // is drawn as unselected.
        if (propertyValue != null) {
          // read propertyValue.valueName
          propertyValueValueName = propertyValue.valueName;
          // read propertyValue.isSelect
          propertyValueIsSelected = propertyValue.isSelect;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if(propertyValueIsSelected) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
          }
        }

        // read propertyValueIsSelected ? @color/selectColor : @color/black2
        valueViewColorIdValueViewColorBlack2 = propertyValueIsSelected ? ViewDataBinding.getColorFromResource(valueView, R.color.selectColor) : ViewDataBinding.getColorFromResource(valueView, R.color.black2);
        // read propertyValueIsSelected ? @drawable/time_select_bg : @drawable/time_unselect_bg
        appCompatResourcesGetDrawableValueViewContextRDrawableTimeSelectBgValueViewContextRDrawableTimeUnselectBg = AppCompatResources.getDrawable(valueView.getContext(), propertyValueIsSelected ? R.drawable.time_select_bg : R.drawable.time_unselect_bg);
    }

    // Background, colour and text are applied together whenever either bit is set. For example,
    // isSelect true with valueName "M" gives text "M" in selectColor over time_select_bg. A null
    // value gives null text in black2 over time_unselect_bg.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.valueView, appCompatResourcesGetDrawableValueViewContextRDrawableTimeSelectBgValueViewContextRDrawableTimeUnselectBg);
        this.valueView.setTextColor(valueViewColorIdValueViewColorBlack2);
        TextViewBindingAdapter.setText(this.valueView, propertyValueValueName);
    }
  }
}
