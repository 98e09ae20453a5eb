/*
 * Keeps the member search top bar in step with a MemberSearchModel and a
 * MemberSearchFragment.ClickHandler. setSearchModel, setClickHandler and the keyword LiveData
 * callback each set a bit in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. The EditText shows the
 * model's input keyword, and textAndroidTextAttrChanged copies user edits back into that same
 * LiveData. Clicks on the ImageView reach onSearchClick and clicks on the TextView reach
 * onBackClick, through two listener objects that are reused. mDirtyFlags is only touched inside
 * synchronized(this) blocks.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;

public class ViewMemberSearchTopBindingImpl extends ViewMemberSearchTopBinding {

  /**
   * With no included layouts and no id-only views, mapBindings finds every view by its binding
   * tag.
   */
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable public static final SparseIntArray sViewsWithIds = null;
  @NonNull public final LinearLayout mboundView0;
  @NonNull public final ImageView mboundView2;
  @NonNull public final TextView mboundView3;
  /**
   * Created on the first rebind that has a non-null click handler and kept afterwards; later
   * rebinds only swap the handler it forwards to.
   */
  public ViewMemberSearchTopBindingImpl.OnClickListenerImpl mClickListenerOnBackClickAndroidViewViewOnClickListener;
  public ViewMemberSearchTopBindingImpl.OnClickListenerImpl1 mClickListenerOnSearchClickAndroidViewViewOnClickListener;
  // Writes the text edited in searchText back to the model's input keyword
  public InverseBindingListener textAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the EditText's current text as a String, which becomes the new keyword value.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchText);
      // model.searchText
      androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchText = null;
      // model != null
      boolean modelJavaLangObjectNull = false;
      // model.searchText != null
      boolean modelSearchTextJavaLangObjectNull = false;
      // model
      cn.gallevio.lsk.organization.ui.member.search.MemberSearchModel model = ViewMemberSearchTopBindingImpl.this.mSearchModel;

      modelJavaLangObjectNull = (model) != (null);
      // If the model or its keyword LiveData is null, the edit is dropped and nothing is written
      // back.
      if (modelJavaLangObjectNull) {

        modelSearchText = model.getInputKeyword();

        modelSearchTextJavaLangObjectNull = (modelSearchText) != (null);
        if (modelSearchTextJavaLangObjectNull) {

          // The new value flows back into the next rebind; TextViewBindingAdapter.setText leaves
          // the EditText alone when the text already matches, so this round trip does not rewrite
          // the view.
          modelSearchText.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // bit 0: search text, bit 1: model, bit 2: click handler, bit 3: rebind all
  public long mDirtyFlags = -1L;

  public ViewMemberSearchTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, 1 the EditText, 2 the ImageView and 3 the TextView,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewMemberSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, index 0, reserved for the observed keyword LiveData.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]);
    this.searchText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 8, so the first executeBindings takes every branch, including the text
    // watcher branch that only bit 3 reaches.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a rebind is still owed; there are no included bindings that would also
      // need asking.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns instead of ORing, because bit 3 alone already satisfies every mask in
        // executeBindings (0xb, 0x8 and 0xc), so older bits add nothing.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than model and clickHandler return false, telling the caller the variable does not
    // belong to this layout.
    if (BR.model == variableId) {
      setSearchModel((cn.gallevio.lsk.organization.ui.member.search.MemberSearchModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSearchModel(@Nullable cn.gallevio.lsk.organization.ui.member.search.MemberSearchModel Model) {
    this.mSearchModel = Model;
    synchronized(this) {
        // Bit 1 makes the next rebind fetch the new model's keyword LiveData and move the slot 0
        // observer onto it.
        mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding's model property hear of the change, separately from the view
    // rebind.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // Bit 2 matches only the 0xc branches, so a new handler refreshes the click listeners and
        // leaves the text alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchText, int fieldId) {
    // Only whole-value notifications (BR._all) count; returning true lets the base class schedule
    // a rebind that then sees bit 0.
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
    // Snapshotting and clearing under the lock means a change arriving during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // model
    cn.gallevio.lsk.organization.ui.member.search.MemberSearchModel model = mSearchModel;
    // clickHandler
    cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler clickHandler = mClickHandler;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    // clickHandler::onSearchClick
    android.view.View.OnClickListener clickHandlerOnSearchClickAndroidViewViewOnClickListener = null;
    // model.searchText
    androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchText = null;

    java.lang.String modelSearchTextGetValue = null;
    // clickHandler::onBackClick
    android.view.View.OnClickListener clickHandlerOnBackClickAndroidViewViewOnClickListener = null;

    // 0xb covers bits 0, 1 and 3: a new keyword value, a new model, or a full rebind. Example:
    // after setSearchModel the flags are 0x2, so 0x2 & 0xb = 0x2 runs this block while 0x2 & 0xc =
    // 0 skips the click branch.
    if ((dirtyFlags & 0xbL) != 0) {

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

          modelSearchText = model.getInputKeyword();
        }
        // Runs even when modelSearchText is null, so the LiveData of a previous model stops being
        // observed.
        updateLiveDataRegistration(0, modelSearchText);

        // A null LiveData leaves the text value null, which clears the EditText below.
        if (modelSearchText != null) {
          // read model.searchText.getValue()
          modelSearchTextGetValue = modelSearchText.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // Each listener object is made once and reused; setValue points it at the current
            // handler.
            if (mClickListenerOnBackClickAndroidViewViewOnClickListener == null) {
                mClickListenerOnBackClickAndroidViewViewOnClickListener = new ViewMemberSearchTopBindingImpl.OnClickListenerImpl();
            }
            clickHandlerOnBackClickAndroidViewViewOnClickListener = mClickListenerOnBackClickAndroidViewViewOnClickListener.setValue(clickHandler);

            if (mClickListenerOnSearchClickAndroidViewViewOnClickListener == null) {
                mClickListenerOnSearchClickAndroidViewViewOnClickListener = new ViewMemberSearchTopBindingImpl.OnClickListenerImpl1();
            }
            clickHandlerOnSearchClickAndroidViewViewOnClickListener = mClickListenerOnSearchClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
    }
    // The text is written before the watcher is attached in this same pass, so on the first rebind
    // the initial text is not echoed back into the model.
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, modelSearchTextGetValue);
    }
    // Only a full rebind (bit 3) installs the watcher; setTextWatcher replaces the one it added
    // earlier, so repeated invalidateAll calls do not stack watchers.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAndroidTextAttrChanged);
    }
    // When clickHandler is null both listener locals stay null, so both views end up with no click
    // listener.
    if ((dirtyFlags & 0xcL) != 0) {

        // The ImageView is wired to onSearchClick and the TextView to onBackClick.
        this.mboundView2.setOnClickListener(clickHandlerOnSearchClickAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(clickHandlerOnBackClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler value;
    /**
     * Returns null for a null handler, so the result can go straight into setOnClickListener and
     * clear the listener.
     */
    public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the click to the handler's onBackClick with the clicked view.
      this.value.onBackClick(view);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, except that clicks are forwarded to onSearchClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler value;
    public OnClickListenerImpl1 setValue(cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onSearchClick(view);
    }
  }
}
