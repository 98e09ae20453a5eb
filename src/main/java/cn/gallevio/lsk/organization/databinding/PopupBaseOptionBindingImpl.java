/*
 * Connects the option popup's two action views to a ClickHandler and exposes the title and option
 * list by id. setClickHandler stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings then points two reusable listener stubs at the handler and attaches them: one
 * forwards to onCancelClick and the other to onConfirmClick.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.common.BaseOptionPopup;

/**
 * Wires binding_1 (the 确定 text) and binding_2 (the 取消 text) to the click handler's
 * onCancelClick and onConfirmClick. A null handler removes both listeners.
 */
public class PopupBaseOptionBindingImpl extends PopupBaseOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the two action views found by binding tag; slots 3 and 4 are the title
        // and list found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lv_option, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnCancelClickAndroidViewViewOnClickListener;
    /**
     * Each stub is created on the first bind that has a handler and is reused afterwards; later
     * binds only swap the handler it points at.
     */
    @Nullable
    private OnClickListenerImpl1 mClickHandlerOnConfirmClickAndroidViewViewOnClickListener;

    public PopupBaseOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupBaseOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, and the 0x3 mask in executeBindings still
                // matches it.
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
        // Only the clickHandler id is accepted; any other id makes the method return false.
        if (BR.clickHandler == variableId) {
            setClickHandler((BaseOptionPopup.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BaseOptionPopup.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The bit is set under the lock that executeBindings reads from, so a handler set
            // during a bind is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together so each change is consumed by one pass; the
            // handler itself is read afterwards, outside the lock.
            mDirtyFlags = 0;
        }
        BaseOptionPopup.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnCancelClick = null;
        android.view.View.OnClickListener clickHandlerOnConfirmClick = null;

        // Both bits share mask 0x3. For example, setClickHandler(h) leaves 0x1 and both stubs
        // point at h; setClickHandler(null) also leaves 0x1, the null check skips the stubs and
        // both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::onCancelClick
                    clickHandlerOnCancelClick = (((mClickHandlerOnCancelClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnCancelClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onConfirmClick
                    clickHandlerOnConfirmClick = (((mClickHandlerOnConfirmClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnConfirmClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes the listener from an earlier bind, so a cleared handler stops
            // receiving clicks. The mboundView1 view gets the cancel stub and mboundView2 the
            // confirm stub.
            this.mboundView1.setOnClickListener(clickHandlerOnCancelClick);
            this.mboundView2.setOnClickListener(clickHandlerOnConfirmClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseOptionPopup.ClickHandler value;
        public OnClickListenerImpl setValue(BaseOptionPopup.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler gives the caller nothing to attach, rather than a
            // stub whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null whenever this stub is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            this.value.onCancelClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseOptionPopup.ClickHandler value;
        public OnClickListenerImpl1 setValue(BaseOptionPopup.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This follows the same rule as the cancel stub: it is attached only while it holds a
            // non-null handler, and it passes the clicked view on unchanged.
            this.value.onConfirmClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
