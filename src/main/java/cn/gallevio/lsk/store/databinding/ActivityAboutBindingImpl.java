/*
 * Binds the about screen: the click handler becomes three click listeners on the back image and
 * the two agreement rows, and the version name is formatted into the store_about_version string on
 * the version text. Each setter stores its value, sets its dirty bit, notifies property observers
 * and asks for a rebind. executeBindings takes and clears the bits under the lock, then updates
 * only the views whose inputs changed, testing 0x5 for the handler and 0x6 for the version. The
 * three listener objects are created once and reused, with setValue swapping in the current
 * handler.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.store.BR;
import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.AboutActivity;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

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
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    public OnClickListenerImpl mClickHandlerOnBackAndroidViewViewOnClickListener;
    /**
     * Like the back listener above, each wrapper is made on the first pass that has a non-null
     * handler and kept for later passes, which only swap its handler through setValue.
     */
    public OnClickListenerImpl1 mClickHandlerOnLicenseStoreAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the back button, the version text and the two agreement rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means there are no observable fields, so onFieldChange never has
     * work.
     */
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag, which mapBindings matched it by, is cleared once the view is in
        // its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both the listeners and the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, so one pass rebinds
                // everything.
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

    /**
     * Routes the BR id to its setter and returns false for any other id; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((AboutActivity.ClickHandler) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 covers the handler. notifyPropertyChanged tells observers of the binding, and
     * requestRebind schedules a pass rather than running the bindings here.
     */
    @Override
    public void setClickHandler(@Nullable AboutActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 covers the version. For example, setVersionName alone leaves 0x2: the next pass
     * finds 0x6 set and 0x5 clear, so it rewrites only the version text and leaves the listeners
     * untouched.
     */
    @Override
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionName);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a setter called during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once, so both halves of the pass use the same values.
        AboutActivity.ClickHandler clickHandler = mClickHandler;
        String versionName = mVersionName;
        View.OnClickListener clickHandlerOnBackAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnLicenseStoreAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener = null;
        String mboundView2AndroidStringStoreAboutVersionVersionName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null handler leaves the three listeners null, which clears the clicks.
                if (clickHandler != null) {
                    // read clickHandler::onBack
                    clickHandlerOnBackAndroidViewViewOnClickListener = (((mClickHandlerOnBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnBackAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onLicenseStore
                    clickHandlerOnLicenseStoreAndroidViewViewOnClickListener = (((mClickHandlerOnLicenseStoreAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLicenseStoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnLicenseStoreAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onLicenseUserPrivate
                    clickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener = (((mClickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // The version is passed as a format argument, so the string resource decides how it is
        // shown.
        if ((dirtyFlags & 0x6L) != 0) {
                // read @string/store_about_version(versionName)
                mboundView2AndroidStringStoreAboutVersionVersionName = mboundView2.getResources().getString(R.string.store_about_version, versionName);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are written only after every value is computed, and only for the masks that
            // were dirty.
            this.mboundView1.setOnClickListener(clickHandlerOnBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnLicenseStoreAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnLicenseUserPrivateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringStoreAboutVersionVersionName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Public and not final: the binding's pass sets it through setValue before the listener is
         * attached.
         */
        public AboutActivity.ClickHandler value;
        /**
         * Returning null for a null handler keeps onClick from ever running with a null value.
         */
        public OnClickListenerImpl setValue(AboutActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The binding only attaches this listener after setValue got a non-null handler.
            this.value.onBack(view);
        }
    }
    /**
     * Same pattern as the back listener, calling onLicenseStore for the row at slot 3.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public AboutActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(AboutActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onLicenseStore(view);
        }
    }
    /**
     * Same pattern again, calling onLicenseUserPrivate for the row at slot 4.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public AboutActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(AboutActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onLicenseUserPrivate(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): versionName
        flag 2 (0x4L): null
    flag mapping end*/
}
