/*
 * Connects a MemberFilterView.ClickHandler to three clickable views of the filter layout: the root
 * LinearLayout calls onCancelClick, the first text calls onResetClick and the second text calls
 * onConfirmClick. setClickHandler sets dirty bit 0x1 and requests a rebind. executeBindings then
 * points one cached listener per action at the current handler and installs the three listeners.
 * The layout has no observable fields, so onFieldChange always returns false and the local field
 * count is 0.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.widget.MemberFilterView;

public class ViewStoreMemberFilterBindingImpl extends ViewStoreMemberFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an ID but no expression, so it goes in slot 3 after the bound slots
        // 0 to 2; mapBindings is therefore given an array size of 4.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickHandlerOnConfirmClickAndro;
    @Nullable
    public OnClickListenerImpl1 mClickHandlerOnResetClickAndrob;
    @Nullable
    public OnClickListenerImpl2 mClickHandlerOnCancelClickAndrob;

    public ViewStoreMemberFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewStoreMemberFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the handler bit it makes up the 0x3
                // mask tested in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickHandler is accepted; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((MemberFilterView.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MemberFilterView.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks the handler as changed, so the next executeBindings rebuilds all three
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so no callback can reach this method with work
        // to do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a handler set during the bind
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.gallevio.lsk.organization.widget.MemberFilterView.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnConfirmClickAndro = null;
        android.view.View.OnClickListener clickHandlerOnResetClickAndrob = null;
        android.view.View.OnClickListener clickHandlerOnCancelClickAndrob = null;
        OnClickListenerImpl clickHandlerOnConfirmClickAndroidImpl = null;
        OnClickListenerImpl1 clickHandlerOnResetClickAndroidImpl = null;
        OnClickListenerImpl2 clickHandlerOnCancelClickAndroidImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // Each listener object is created on first use, kept in its field and reused
                    // on later rebinds, with setValue only swapping the handler. With a null
                    // handler the three locals stay null, so the views get null listeners and lose
                    // their click actions.
                    if (clickHandler != null) {
                        // read ClickHandler::onConfirmClick
                        clickHandlerOnConfirmClickAndroidImpl = (((mClickHandlerOnConfirmClickAndro == null) ? (mClickHandlerOnConfirmClickAndro = new OnClickListenerImpl()) : mClickHandlerOnConfirmClickAndro).setValue(clickHandler));
                        // read ClickHandler::onResetClick
                        clickHandlerOnResetClickAndroidImpl = (((mClickHandlerOnResetClickAndrob == null) ? (mClickHandlerOnResetClickAndrob = new OnClickListenerImpl1()) : mClickHandlerOnResetClickAndrob).setValue(clickHandler));
                        // read ClickHandler::onCancelClick
                        clickHandlerOnCancelClickAndroidImpl = (((mClickHandlerOnCancelClickAndrob == null) ? (mClickHandlerOnCancelClickAndrob = new OnClickListenerImpl2()) : mClickHandlerOnCancelClickAndrob).setValue(clickHandler));
                    }
                clickHandlerOnConfirmClickAndro = clickHandlerOnConfirmClickAndroidImpl;
                clickHandlerOnResetClickAndrob = clickHandlerOnResetClickAndroidImpl;
                clickHandlerOnCancelClickAndrob = clickHandlerOnCancelClickAndroidImpl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root container's listener calls onCancelClick, the first text's calls
            // onResetClick and the second text's calls onConfirmClick.
            this.mboundView0.setOnClickListener(clickHandlerOnCancelClickAndrob);
            this.mboundView1.setOnClickListener(clickHandlerOnResetClickAndrob);
            this.mboundView2.setOnClickListener(clickHandlerOnConfirmClickAndro);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public MemberFilterView.ClickHandler value;
        /**
         * Returning null for a null handler makes the caller install no listener, rather than one
         * whose onClick would call through null.
         */
        public OnClickListenerImpl setValue(MemberFilterView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onResetClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public MemberFilterView.ClickHandler value;
        public OnClickListenerImpl1 setValue(MemberFilterView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onResetClick(view); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onCancelClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public MemberFilterView.ClickHandler value;
        public OnClickListenerImpl2 setValue(MemberFilterView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
