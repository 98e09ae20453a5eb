/*
 * Concrete binding for fragment_mine that wires six views to a MineFragment.ClickHandler and
 * exposes the rest by id. mapBindings fills 13 slots: slot 0 is the root ConstraintLayout, slots 1
 * to 6 are the tagged clickable views (message, setting, userLayout and three TextViews), and
 * slots 7 to 12 come from sViewsWithIds. setClickHandler sets flag 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, when either bit is set, points one reused
 * listener per view at the current handler and installs it.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.BR;
import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.mine.MineFragment;

import com.dorriza.base.ui.components.OpenGridView;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up take slots 7-12, after the root and the six clickable
        // views in slots 0-6.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here fixes a cast in the constructor: 7 topBg as View, 8 avatar as
        // CircleImageView, 9 name as TextView, 10 line as View, 11 service as CardView, 12 grad as
        // OpenGridView.
        sViewsWithIds.put(R.id.topBg, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.service, 11);
        sViewsWithIds.put(R.id.grad, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    public OnClickListenerImpl mClickHandlerOnClickMessageAndroidViewViewOnClickListener;
    /**
     * The six listener fields start null, are created on the first bind that has a non-null
     * handler, and are reused after that. A view therefore keeps the same listener object when the
     * handler is swapped.
     */
    public OnClickListenerImpl1 mClickHandlerOnClickSettingAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickHandlerOnClickUserAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mClickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mClickHandlerOnClickWorkAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mClickHandlerOnClickCollectAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, matching the highest slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[8]
            , (OpenGridView) bindings[12]
            , (View) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (CardView) bindings[11]
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[3]
            );
        // Only the views found by binding tag, slots 0 to 6, have their tags cleared. message,
        // setting and userLayout are reached through the base-class fields assigned just above.
        this.message.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4, 5 and 6 have no id, so these TextViews are held only here; they receive the
        // switch-identity, work and collect listeners.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.setting.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask in executeBindings, so a full refresh re-sets every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and the constructor's invalidateAll sets 0x2, so this
            // stays true until the first executeBindings clears it.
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
        // ClassCastException, and null passes through to clear the listeners.
        if (BR.clickHandler == variableId) {
            setClickHandler((MineFragment.ClickHandler) variable);
        }
        else {
            // False reports that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable MineFragment.ClickHandler ClickHandler) {
        // The handler is stored before the flag is raised, so the bind that follows sees it;
        // notifyPropertyChanged then reports the @Bindable property to observers.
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
        // Reading the field once keeps all six listeners on the same handler even if it is
        // replaced mid-bind.
        MineFragment.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickMessageAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickSettingAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickUserAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickWorkAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickCollectAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 after setClickHandler, 0x1 & 0x3 = 1; after invalidateAll, 0x2 &
        // 0x3 = 2; either way all six listeners are recomputed. With flags 0, this block and the
        // install step are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves every listener null, which clears the clicks.
                if (clickHandler != null) {
                    // read clickHandler::onClickMessage
                    clickHandlerOnClickMessageAndroidViewViewOnClickListener = (((mClickHandlerOnClickMessageAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickMessageAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSetting
                    clickHandlerOnClickSettingAndroidViewViewOnClickListener = (((mClickHandlerOnClickSettingAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSettingAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickUser
                    clickHandlerOnClickUserAndroidViewViewOnClickListener = (((mClickHandlerOnClickUserAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickUserAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSwitchIdentity
                    clickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener = (((mClickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickWork
                    clickHandlerOnClickWorkAndroidViewViewOnClickListener = (((mClickHandlerOnClickWorkAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickWorkAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickWorkAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickCollect
                    clickHandlerOnClickCollectAndroidViewViewOnClickListener = (((mClickHandlerOnClickCollectAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCollectAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickCollectAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The listeners are installed in a second pass, after all of them are computed. A null
            // one removes the view's listener, and a non-null one also makes the view clickable,
            // as View.setOnClickListener does.
            this.message.setOnClickListener(clickHandlerOnClickMessageAndroidViewViewOnClickListener);
            this.setting.setOnClickListener(clickHandlerOnClickSettingAndroidViewViewOnClickListener);
            this.userLayout.setOnClickListener(clickHandlerOnClickUserAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnClickSwitchIdentityAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickHandlerOnClickWorkAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickHandlerOnClickCollectAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener object is reused, so this field is overwritten on each bind and a click
         * goes to the handler set by the most recent bind.
         */
        public MineFragment.ClickHandler value;
        /**
         * Returning null for a null handler keeps onClick from ever running with a null value.
         */
        public OnClickListenerImpl setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickMessage(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public MineFragment.ClickHandler value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding to onClickSetting on the setting view.
         */
        public OnClickListenerImpl1 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickSetting(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public MineFragment.ClickHandler value;
        /**
         * Forwards to onClickUser and is installed on userLayout.
         */
        public OnClickListenerImpl2 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickUser(view);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public MineFragment.ClickHandler value;
        /**
         * Forwards to onClickSwitchIdentity and is installed on mboundView4.
         */
        public OnClickListenerImpl3 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickSwitchIdentity(view);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public MineFragment.ClickHandler value;
        /**
         * Forwards to onClickWork and is installed on mboundView5.
         */
        public OnClickListenerImpl4 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickWork(view);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        public MineFragment.ClickHandler value;
        /**
         * Forwards to onClickCollect and is installed on mboundView6.
         */
        public OnClickListenerImpl5 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickCollect(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
