/*
 * Wires a MemberFragment.ClickHandler into the top bar: the TextView calls onSearchClick and the
 * FrameLayout calls onFilterClick. setClickHandler sets dirty bit 0x1 and requests a rebind.
 * executeBindings then points cached listeners at the current handler and installs them on the two
 * views. The layout has no observable fields, so onFieldChange always returns false.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.ui.member.MemberFragment;

public class ViewStoreMemberTopBindingImpl extends ViewStoreMemberTopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view this binding needs carries a binding tag, so no ID-only views need extra
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickHandlerOnSearchClickAndroi;
    @Nullable
    public OnClickListenerImpl1 mClickHandlerOnFilterClickAndro;

    public ViewStoreMemberTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the search text and the filter
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewStoreMemberTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is passed to the superclass as linearLayout, so it is both the binding's root
        // and an exposed field.
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it, so
                // the first bind installs both listeners.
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
        // Only BR.clickHandler is accepted; other ids return false.
        if (BR.clickHandler == variableId) {
            setClickHandler((MemberFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MemberFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks the handler as changed, so the next bind rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so this callback never has work to
        // do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.gallevio.lsk.organization.ui.member.MemberFragment.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnSearchClickAndroi = null;
        android.view.View.OnClickListener clickHandlerOnFilterClickAndro = null;
        OnClickListenerImpl clickHandlerOnSearchClickAndroidImpl = null;
        OnClickListenerImpl1 clickHandlerOnFilterClickAndroidImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The two listeners are created lazily and reused, with only the handler
                    // swapped. A null handler leaves both locals null, which clears the views'
                    // listeners.
                    if (clickHandler != null) {
                        // read ClickHandler::onSearchClick
                        clickHandlerOnSearchClickAndroidImpl = (((mClickHandlerOnSearchClickAndroi == null) ? (mClickHandlerOnSearchClickAndroi = new OnClickListenerImpl()) : mClickHandlerOnSearchClickAndroi).setValue(clickHandler));
                        // read ClickHandler::onFilterClick
                        clickHandlerOnFilterClickAndroidImpl = (((mClickHandlerOnFilterClickAndro == null) ? (mClickHandlerOnFilterClickAndro = new OnClickListenerImpl1()) : mClickHandlerOnFilterClickAndro).setValue(clickHandler));
                    }
                clickHandlerOnSearchClickAndroi = clickHandlerOnSearchClickAndroidImpl;
                clickHandlerOnFilterClickAndro = clickHandlerOnFilterClickAndroidImpl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The search text forwards clicks to onSearchClick and the filter frame forwards them
            // to onFilterClick.
            this.mboundView1.setOnClickListener(clickHandlerOnSearchClickAndroi);
            this.mboundView2.setOnClickListener(clickHandlerOnFilterClickAndro);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public MemberFragment.ClickHandler value;
        public OnClickListenerImpl setValue(MemberFragment.ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so no click can reach a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSearchClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onFilterClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public MemberFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(MemberFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFilterClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
