/*
 * Concrete binding for activity_setting that wires three TextView rows to a
 * SettingActivity.ClickHandler. setClickHandler stores the handler, sets flag 0x1 and asks for a
 * rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it builds or reuses one listener object per row, points each at
 * the current handler and installs them on mboundView1, 2 and 3. Each listener forwards its click
 * to one handler method: onFeedBack, onAbout or onLogout.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.BR;
import cn.gallevio.lsk.store.ui.setting.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    public OnClickListenerImpl mClickHandlerOnFeedBackAndroidViewViewOnClickListener;
    /**
     * The three listener fields start null and are created on the first bind that has a non-null
     * handler. Later binds reuse them, so each row keeps the same listener object when the handler
     * changes.
     */
    public OnClickListenerImpl1 mClickHandlerOnAboutAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickHandlerOnLogoutAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the feedback, about and logout rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are TextViews in feedback, about, logout order, matching the listeners that
        // executeBindings installs on them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask in executeBindings, so a full refresh re-sets the
                // listeners.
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
        // Only BR.clickHandler is accepted. A value of another type fails the cast with
        // ClassCastException, while null passes through.
        if (BR.clickHandler == variableId) {
            setClickHandler((SettingActivity.ClickHandler) variable);
        }
        else {
            // False reports that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SettingActivity.ClickHandler ClickHandler) {
        // The handler is stored before the flag is raised, so the bind that follows reads the new
        // value; notifyPropertyChanged then reports the @Bindable property to observers.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, and either bit alone passes the 0x3
            // test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setClickHandler that
            // arrives during the bind raises a new flag and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all three listeners on the same handler even if it is
        // replaced mid-bind.
        SettingActivity.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnFeedBackAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnAboutAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnLogoutAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler the flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll
        // they are 0x2 and 0x2 & 0x3 = 2; either way the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listeners null, which clears the clicks.
                if (clickHandler != null) {
                    // read clickHandler::onFeedBack
                    clickHandlerOnFeedBackAndroidViewViewOnClickListener = (((mClickHandlerOnFeedBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnFeedBackAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onAbout
                    clickHandlerOnAboutAndroidViewViewOnClickListener = (((mClickHandlerOnAboutAndroidViewViewOnClickListener == null) ? (mClickHandlerOnAboutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnAboutAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onLogout
                    clickHandlerOnLogoutAndroidViewViewOnClickListener = (((mClickHandlerOnLogoutAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnLogoutAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the row's click listener, and a non-null one also makes the
            // view clickable, as View.setOnClickListener does.
            this.mboundView1.setOnClickListener(clickHandlerOnFeedBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnAboutAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener object is reused across binds, so this field is overwritten with each new
         * handler rather than a new listener being made.
         */
        public SettingActivity.ClickHandler value;
        /**
         * Returning null for a null handler keeps onClick from ever running with a null value.
         */
        public OnClickListenerImpl setValue(SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onFeedBack(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public SettingActivity.ClickHandler value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding to onAbout on mboundView2.
         */
        public OnClickListenerImpl1 setValue(SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAbout(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public SettingActivity.ClickHandler value;
        /**
         * Same pattern again, forwarding to onLogout on mboundView3.
         */
        public OnClickListenerImpl2 setValue(SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onLogout(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
