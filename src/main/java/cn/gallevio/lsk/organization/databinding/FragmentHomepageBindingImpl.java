/*
 * Fills the homepage fragment layout from three variables: the page model supplies titles, the
 * store data supplies counts and amounts, and the click handler receives clicks. Ten included
 * sub-bindings each show one title and one subtitle. Each setter marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, recomputes only the values
 * whose bit is set, pushes them into the views and sub-bindings, and then runs the sub-bindings.
 * Twelve tiles report clicks through numbered callbacks that meet in onItemClick, while two views
 * use reusable listener objects that forward to the handler's setting and scan methods.
 * Invalidation, pending checks and the lifecycle owner are all passed on to every sub-binding.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.utils.DoubleUtils;

/**
 * Implements the callback listener interface so each numbered click callback can route back into
 * onItemClick with its source id.
 */
public class FragmentHomepageBindingImpl extends FragmentHomepageBinding implements cn.gallevio.lsk.organization.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots cover the root, nineteen tagged views and ten included bindings. Each
        // setIncludes call names a container slot, the two slots its includes fill, and the layout
        // both use. So container 14 holds slots 20 and 21 (mindex0 and mindex1), 15 holds 22 and
        // 23, 17 holds 24 and 25, 18 holds 26 and 27, and 19 holds 28 and 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(14, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {20, 21},
            new int[] {cn.gallevio.lsk.organization.R.layout.view_homepage_data, cn.gallevio.lsk.organization.R.layout.view_homepage_data});
        sIncludes.setIncludes(15, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {22, 23},
            new int[] {cn.gallevio.lsk.organization.R.layout.view_homepage_data, cn.gallevio.lsk.organization.R.layout.view_homepage_data});
        sIncludes.setIncludes(17, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {24, 25},
            new int[] {cn.gallevio.lsk.organization.R.layout.view_homepage_data, cn.gallevio.lsk.organization.R.layout.view_homepage_data});
        sIncludes.setIncludes(18, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {26, 27},
            new int[] {cn.gallevio.lsk.organization.R.layout.view_homepage_data, cn.gallevio.lsk.organization.R.layout.view_homepage_data});
        sIncludes.setIncludes(19, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {28, 29},
            new int[] {cn.gallevio.lsk.organization.R.layout.view_homepage_data, cn.gallevio.lsk.organization.R.layout.view_homepage_data});
        // No views are collected by id alone, so every slot is filled by a tagged view or by one
        // of the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    @NonNull
    public final android.widget.LinearLayout mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * mindex0 to mindex9 are the included sub-bindings from slots 20 to 29; executeBindings gives
     * each one a title and a subtitle.
     */
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex0;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex1;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex2;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex3;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex4;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex5;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex6;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex7;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex8;
    @Nullable
    public final cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding mindex9;
    // click callbacks, each dispatching its own source id
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // listeners
    public OnClickListenerImpl clickListenerImpl;
    public OnClickListenerImpl1 clickListenerImpl1;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 must match the slot numbers used in sIncludes and below, because
        // mapBindings fills an array of that size and the constructor reads indexes 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mindex0 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[20];
        setContainedBinding(this.mindex0);
        this.mindex1 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[21];
        setContainedBinding(this.mindex1);
        this.mindex2 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[22];
        setContainedBinding(this.mindex2);
        this.mindex3 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[23];
        setContainedBinding(this.mindex3);
        this.mindex4 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[24];
        setContainedBinding(this.mindex4);
        this.mindex5 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[25];
        setContainedBinding(this.mindex5);
        this.mindex6 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[26];
        setContainedBinding(this.mindex6);
        this.mindex7 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[27];
        setContainedBinding(this.mindex7);
        this.mindex8 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[28];
        setContainedBinding(this.mindex8);
        this.mindex9 = (cn.gallevio.lsk.organization.databinding.ViewHomepageDataBinding) bindings[29];
        setContainedBinding(this.mindex9);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 3);
        // Each number is the source id handed back to onItemClick. It matches the
        // suffix of the view the callback is attached to, so mCallback7 goes on mboundView7.
        mCallback11 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 11);
        mCallback7 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 7);
        mCallback1 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 1);
        mCallback9 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 9);
        mCallback5 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 5);
        mCallback10 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 10);
        mCallback6 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 2);
        mCallback8 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 8);
        mCallback12 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 12);
        mCallback4 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 4);
        // This call must come after every field is assigned, because invalidateAll reaches into
        // mindex0 to mindex9. The mDirtyFlags initializer has already run, so its all-ones value
        // is replaced by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet every block in executeBindings tests a mask that
                // includes 0x8, so a full invalidation recomputes and pushes everything. For
                // example, 0x8 & 0x9 is non-zero, so the titles are rebuilt.
                mDirtyFlags = 0x8L;
        }
        // The included sub-bindings keep their own dirty flags, so each one is invalidated
        // separately.
        mindex0.invalidateAll();
        mindex1.invalidateAll();
        mindex2.invalidateAll();
        mindex3.invalidateAll();
        mindex4.invalidateAll();
        mindex5.invalidateAll();
        mindex6.invalidateAll();
        mindex7.invalidateAll();
        mindex8.invalidateAll();
        mindex9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. After that, the first sub-binding with work pending returns
        // true; false means this binding and all ten sub-bindings are clean.
        if (mindex0.hasPendingBindings()) {
            return true;
        }
        if (mindex1.hasPendingBindings()) {
            return true;
        }
        if (mindex2.hasPendingBindings()) {
            return true;
        }
        if (mindex3.hasPendingBindings()) {
            return true;
        }
        if (mindex4.hasPendingBindings()) {
            return true;
        }
        if (mindex5.hasPendingBindings()) {
            return true;
        }
        if (mindex6.hasPendingBindings()) {
            return true;
        }
        if (mindex7.hasPendingBindings()) {
            return true;
        }
        if (mindex8.hasPendingBindings()) {
            return true;
        }
        if (mindex9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding as well, so all of them share the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mindex0.setLifecycleOwner(lifecycleOwner);
        mindex1.setLifecycleOwner(lifecycleOwner);
        mindex2.setLifecycleOwner(lifecycleOwner);
        mindex3.setLifecycleOwner(lifecycleOwner);
        mindex4.setLifecycleOwner(lifecycleOwner);
        mindex5.setLifecycleOwner(lifecycleOwner);
        mindex6.setLifecycleOwner(lifecycleOwner);
        mindex7.setLifecycleOwner(lifecycleOwner);
        mindex8.setLifecycleOwner(lifecycleOwner);
        mindex9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException on the cast.
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.organization.ui.manage.HomepageModel) variable);
        }
        else if (BR.storeData == variableId) {
            setStoreData((cn.gallevio.lsk.organization.model.StoreData) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreData(@Nullable cn.gallevio.lsk.organization.model.StoreData StoreData) {
        // The field is written before the flag is set, so a pass that sees the flag reads the new
        // value when it copies the fields into locals.
        this.mStoreData = StoreData;
        synchronized(this) {
            // Bit 0x2 meets only mask 0xa, so new store data rewrites the ten subtitles; 0x2 & 0x9
            // and 0x2 & 0xc are zero, so titles and listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeData);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable cn.gallevio.lsk.organization.ui.manage.HomepageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x9, so a new model rewrites the ten titles and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 meets only mask 0xc, so a new handler rebuilds and reattaches the setting
            // and scan listeners. The numbered tile callbacks read mClickHandler at click time and
            // need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change reported here never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter running
        // during this pass either lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one set of values even
        // if a setter replaces a field meanwhile.
        cn.gallevio.lsk.organization.ui.manage.HomepageModel model = mModel;
        cn.gallevio.lsk.organization.model.StoreData storeData = mStoreData;
        cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
        java.lang.String modelTitle0 = null;
        java.lang.String modelTitle1 = null;
        java.lang.String modelTitle2 = null;
        java.lang.String modelTitle3 = null;
        java.lang.String modelIndicatorTitle0 = null;
        java.lang.String modelIndicatorTitle1 = null;
        java.lang.String modelIndicatorTitle2 = null;
        java.lang.String modelIndicatorTitle3 = null;
        java.lang.String modelIndicatorTitle4 = null;
        java.lang.String modelIndicatorTitle5 = null;
        java.lang.String storeDataTotalMemberCountString = null;
        java.lang.String storeDataTotalOrderCountString = null;
        java.lang.String storeDataRechargePriceString = null;
        java.lang.String storeDataTotalProfitString = null;
        java.lang.String storeDataTodayConsumeCountString = null;
        java.lang.String storeDataTodayBookCountString = null;
        java.lang.String storeDataTodayOrderCountString = null;
        java.lang.String storeDataTodayMemberCountString = null;
        java.lang.String storeDataTodayProfitString = null;
        java.lang.String storeDataTodayPurchaseCountString = null;
        OnClickListenerImpl clickHandlerOnSettingClickListener = null;
        OnClickListenerImpl1 clickHandlerOnScanClickListener = null;
        // Mask 0x9 is the model bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every title stays null, and the setTitle calls below pass null
                // to all ten sub-bindings.
                if (model != null) {
                    // read model.getTitle(2)
                    modelTitle2 = model.getTitle(2);
                    // read model.getTitle(3)
                    modelTitle3 = model.getTitle(3);
                    // read model.getIndicatorTitle(1)
                    modelIndicatorTitle1 = model.getIndicatorTitle(1);
                    // read model.getIndicatorTitle(0)
                    modelIndicatorTitle0 = model.getIndicatorTitle(0);
                    // read model.getIndicatorTitle(3)
                    modelIndicatorTitle3 = model.getIndicatorTitle(3);
                    // read model.getIndicatorTitle(2)
                    modelIndicatorTitle2 = model.getIndicatorTitle(2);
                    // read model.getTitle(0)
                    modelTitle0 = model.getTitle(0);
                    // read model.getIndicatorTitle(5)
                    modelIndicatorTitle5 = model.getIndicatorTitle(5);
                    // read model.getTitle(1)
                    modelTitle1 = model.getTitle(1);
                    // read model.getIndicatorTitle(4)
                    modelIndicatorTitle4 = model.getIndicatorTitle(4);
                }
        }
        // Mask 0xa is the store-data bit plus the full-invalidation bit.
        if ((dirtyFlags & 0xaL) != 0) {
                int storeDataTodayOrderCount = 0;
                int storeDataTotalOrderCount = 0;
                int storeDataTodayMemberCount = 0;
                int storeDataTodayBookCount = 0;
                int storeDataTotalProfit = 0;
                float storeDataRechargePrice = 0.0f;
                int storeDataTotalMemberCount = 0;
                int storeDataTodayPurchaseCount = 0;
                int storeDataTodayProfit = 0;
                int storeDataTodayConsumeCount = 0;

                // With null store data every number stays 0, so each count subtitle reads 0 and
                // each amount comes from dividing 0.
                if (storeData != null) {
                    storeDataTodayOrderCount = storeData.todayOrderCount;
                    storeDataTotalOrderCount = storeData.totalOrderCount;
                    storeDataTodayMemberCount = storeData.todayMemberCount;
                    storeDataTodayBookCount = storeData.todayBookCount;
                    storeDataTotalProfit = storeData.totalProfit;
                    storeDataRechargePrice = storeData.rechargePrice;
                    storeDataTotalMemberCount = storeData.totalMemberCount;
                    storeDataTodayPurchaseCount = storeData.todayPurchaseCount;
                    storeDataTodayProfit = storeData.todayProfit;
                    storeDataTodayConsumeCount = storeData.todayConsumeCount;
                }

                // Counts are shown as plain integers; for example, a todayOrderCount of 12 becomes
                // the text 12.
                storeDataTodayOrderCountString = java.lang.String.valueOf(storeDataTodayOrderCount);
                storeDataTotalOrderCountString = java.lang.String.valueOf(storeDataTotalOrderCount);
                storeDataTodayMemberCountString = java.lang.String.valueOf(storeDataTodayMemberCount);
                storeDataTodayBookCountString = java.lang.String.valueOf(storeDataTodayBookCount);
                // amounts are stored in hundredths
                double storeDataTotalProfitDoubleValue = DoubleUtils.divide2(storeDataTotalProfit, 100.0);
                // The recharge price is a float and is widened to double for the same division by
                // 100.0 as the two profit figures.
                double storeDataRechargePriceDoubleValue = DoubleUtils.divide2(storeDataRechargePrice, 100.0);
                storeDataTotalMemberCountString = java.lang.String.valueOf(storeDataTotalMemberCount);
                storeDataTodayPurchaseCountString = java.lang.String.valueOf(storeDataTodayPurchaseCount);
                double storeDataTodayProfitDoubleValue = DoubleUtils.divide2(storeDataTodayProfit, 100.0);
                storeDataTodayConsumeCountString = java.lang.String.valueOf(storeDataTodayConsumeCount);
                // The amount text is String.valueOf applied to the double that divide2 returns, so
                // its format, including any trailing .0, follows Java's double-to-string rules.
                storeDataTotalProfitString = java.lang.String.valueOf(storeDataTotalProfitDoubleValue);
                storeDataRechargePriceString = java.lang.String.valueOf(storeDataRechargePriceDoubleValue);
                storeDataTodayProfitString = java.lang.String.valueOf(storeDataTodayProfitDoubleValue);
        }
        // Mask 0xc is the click-handler bit plus the full-invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {

                // When the handler is null both listener locals stay null, and the block below
                // clears the listeners on mboundView13 and mboundView16.
                if (clickHandler != null) {
                    // The same listener instance is reused across passes. setValue stores the
                    // handler and returns the instance, or null when the handler is null.
                    clickHandlerOnSettingClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(clickHandler));
                    clickHandlerOnScanClickListener = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(clickHandler));
                }
        }
        // The numbered callbacks never change after construction, so they are attached only on a
        // full invalidation, which the constructor always requests.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView13 forwards to onSettingClick and mboundView16 to onScanClick.
            this.mboundView13.setOnClickListener(clickHandlerOnSettingClickListener);
            this.mboundView16.setOnClickListener(clickHandlerOnScanClickListener);
        }
        // mindex0 to mindex3 show total members, total orders, the recharge amount and total
        // profit. mindex4 to mindex9 show today's consume, book, order, member, profit and
        // purchase figures.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mindex0.setSubtitle(storeDataTotalMemberCountString);
            this.mindex1.setSubtitle(storeDataTotalOrderCountString);
            this.mindex2.setSubtitle(storeDataRechargePriceString);
            this.mindex3.setSubtitle(storeDataTotalProfitString);
            this.mindex4.setSubtitle(storeDataTodayConsumeCountString);
            this.mindex5.setSubtitle(storeDataTodayBookCountString);
            this.mindex6.setSubtitle(storeDataTodayOrderCountString);
            this.mindex7.setSubtitle(storeDataTodayMemberCountString);
            this.mindex8.setSubtitle(storeDataTodayProfitString);
            this.mindex9.setSubtitle(storeDataTodayPurchaseCountString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mindex0 to mindex3 take getTitle(0) to getTitle(3), and mindex4 to mindex9 take
            // getIndicatorTitle(0) to getIndicatorTitle(5), so the index passed to the model
            // restarts at 0 for the second group.
            this.mindex0.setTitle(modelTitle0);
            this.mindex1.setTitle(modelTitle1);
            this.mindex2.setTitle(modelTitle2);
            this.mindex3.setTitle(modelTitle3);
            this.mindex4.setTitle(modelIndicatorTitle0);
            this.mindex5.setTitle(modelIndicatorTitle1);
            this.mindex6.setTitle(modelIndicatorTitle2);
            this.mindex7.setTitle(modelIndicatorTitle3);
            this.mindex8.setTitle(modelIndicatorTitle4);
            this.mindex9.setTitle(modelIndicatorTitle5);
        }
        // Sub-bindings run after their titles and subtitles are set, so the new values reach their
        // views in this same pass rather than waiting for another rebind.
        executeBindingsOn(mindex0);
        executeBindingsOn(mindex1);
        executeBindingsOn(mindex2);
        executeBindingsOn(mindex3);
        executeBindingsOn(mindex4);
        executeBindingsOn(mindex5);
        executeBindingsOn(mindex6);
        executeBindingsOn(mindex7);
        executeBindingsOn(mindex8);
        executeBindingsOn(mindex9);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener is attached only after setValue receives a non-null handler, because
         * setValue returns null otherwise.
         */
        public cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to onScanClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanClick(arg0);
        }
    }
    // callback impls: maps each source id to the item passed to the click handler
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickHandler at click time and drops the click if it is null. For
        // example, a click on mboundView1 arrives as source 1 and reports item 4, and a click on
        // mboundView7 reports item 9. Some sources share an item: 8 and 10 both report 8, and 5
        // and 11 both report 3.
        switch(sourceId) {
            case 1: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(4);
                }
                break;
            }
            case 2: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(1);
                }
                break;
            }
            case 3: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(6);
                }
                break;
            }
            case 4: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(2);
                }
                break;
            }
            case 5: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(3);
                }
                break;
            }
            case 6: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(5);
                }
                break;
            }
            case 7: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(9);
                }
                break;
            }
            case 8: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(8);
                }
                break;
            }
            case 9: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(7);
                }
                break;
            }
            case 10: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(8);
                }
                break;
            }
            case 11: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(3);
                }
                break;
            }
            case 12: {
                cn.gallevio.lsk.organization.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onItemClick(5);
                }
                break;
            }
            // Ids outside 1 to 12 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): storeData
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
