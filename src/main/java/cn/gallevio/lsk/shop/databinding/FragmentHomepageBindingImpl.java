/*
 * Binds the homepage fragment layout: thirty view slots, ten numeric tiles held as included
 * ViewHomepageDataBinding instances, and twelve clickable text views. Three variables (model,
 * data, clickHandler) each set one bit in mDirtyFlags and request a rebind; invalidateAll sets bit
 * 3, which covers every group. executeBindings takes and clears the bits under the lock,
 * recomputes only the groups whose bits are set, pushes titles and number strings into the
 * included tiles, and then runs those tiles' own bindings. Clicks on the twelve text views come
 * back through _internalCallbackOnClick with a source id and are forwarded to the current click
 * handler.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.utils.DoubleUtils;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding implements cn.gallevio.lsk.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 30 must match the count passed to mapBindings in the public
        // constructor and the highest bindings index, 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The LinearLayout in slot 14 hosts two includes of view_homepage_data, whose bindings
        // land in slots 20 and 21; the four blocks below follow the same pattern for slots 15, 17,
        // 18 and 19.
        sIncludes.setIncludes(14, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {20, 21},
            new int[] {R.layout.view_homepage_data,
                R.layout.view_homepage_data});
        sIncludes.setIncludes(15, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {22, 23},
            new int[] {R.layout.view_homepage_data,
                R.layout.view_homepage_data});
        sIncludes.setIncludes(17, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {24, 25},
            new int[] {R.layout.view_homepage_data,
                R.layout.view_homepage_data});
        sIncludes.setIncludes(18, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {26, 27},
            new int[] {R.layout.view_homepage_data,
                R.layout.view_homepage_data});
        sIncludes.setIncludes(19, 
            new String[] {"view_homepage_data", "view_homepage_data"},
            new int[] {28, 29},
            new int[] {R.layout.view_homepage_data,
                R.layout.view_homepage_data});
        // Null means no view is located by id alone, so every one of the 30 slots is found through
        // the include table or the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Container for the include bindings mboundView141 and mboundView142; the same pairing holds
     * for slots 15, 17, 18 and 19 and their two include fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView141;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView142;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView151;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView152;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView171;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView172;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView181;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView182;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView191;
    @NonNull
    private final cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding mboundView192;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallback field wraps this binding with a fixed id from 1 to 12, which
     * _internalCallbackOnClick later receives as its sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Listener cached across rebinds so that a new click handler re-points the same object instead
     * of allocating a new one; it is created on first use in executeBindings.
     */
    private OnClickListenerImpl mClickHandlerOnClickManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickShopAndroidViewViewOnClickListener;
    
    
    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 30-entry array indexed by slot, using
        // the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // Slots 1 to 13 and 16 are TextViews, slots 14, 15, 17, 18 and 19 are LinearLayouts, and
        // slots 20 to 29 hold include bindings rather than views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the layout tag the view carried so mapBindings could find it,
        // leaving the tag free for other use.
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
        this.mboundView141 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[20];
        // setContainedBinding registers the include as a child of this binding; the other included
        // bindings are registered the same way.
        setContainedBinding(this.mboundView141);
        this.mboundView142 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[21];
        setContainedBinding(this.mboundView142);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView151 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[22];
        setContainedBinding(this.mboundView151);
        this.mboundView152 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[23];
        setContainedBinding(this.mboundView152);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView171 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[24];
        setContainedBinding(this.mboundView171);
        this.mboundView172 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[25];
        setContainedBinding(this.mboundView172);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView181 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[26];
        setContainedBinding(this.mboundView181);
        this.mboundView182 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[27];
        setContainedBinding(this.mboundView182);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView191 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[28];
        setContainedBinding(this.mboundView191);
        this.mboundView192 = (cn.gallevio.lsk.shop.databinding.ViewHomepageDataBinding) bindings[29];
        setContainedBinding(this.mboundView192);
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
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 12);
        // The callbacks are only created here; executeBindings attaches them to views 1 to 12 when
        // bit 3 is set.
        mCallback23 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 8);
        mCallback19 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 4);
        mCallback16 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 1);
        mCallback24 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 9);
        mCallback17 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 2);
        mCallback25 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 10);
        mCallback21 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 6);
        mCallback20 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 5);
        mCallback26 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 11);
        mCallback22 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 7);
        mCallback18 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 3);
        // Called last so that all views and callbacks exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is assigned, not ORed, but nothing is lost because every group mask used
                // in executeBindings (0x9, 0xa, 0xc, 0x8) includes it. The all-ones initial value
                // of mDirtyFlags is replaced here, since the constructor ends by calling this
                // method.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own bound views refresh in the same pass.
        mboundView141.invalidateAll();
        mboundView142.invalidateAll();
        mboundView151.invalidateAll();
        mboundView152.invalidateAll();
        mboundView171.invalidateAll();
        mboundView172.invalidateAll();
        mboundView181.invalidateAll();
        mboundView182.invalidateAll();
        mboundView191.invalidateAll();
        mboundView192.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as either this binding or any of the ten includes has pending
            // work, checking its own bits first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView142.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView152.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView172.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView182.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        if (mboundView192.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so callers can tell the id does not belong to
        // this layout; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.shop.ui.manage.HomepageModel) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.gallevio.lsk.shop.model.StoreData) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.gallevio.lsk.shop.ui.manage.HomepageModel Model) {
        // The field is stored before the bit is set, so a pass triggered by the bit always reads
        // the new value; null is accepted and is handled in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 selects the title group in executeBindings through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.gallevio.lsk.shop.model.StoreData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 selects the number group through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 2 selects the two handler-backed listeners through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to every include so each one shares the fragment's lifecycle.
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView142.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
        mboundView152.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView172.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView182.setLifecycleOwner(lifecycleOwner);
        mboundView191.setLifecycleOwner(lifecycleOwner);
        mboundView192.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits and causes another pass instead of being lost. For example, after
        // setModel and setData the snapshot is 0x3: 0x3 & 0x9 is nonzero so titles refresh, 0x3 &
        // 0xa is nonzero so numbers refresh, and 0x3 & 0xc is 0 so the listeners are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, so a null model or data still produces defined values;
        // each value is applied only in a later block guarded by the same mask that computed it.
        java.lang.String modelArrManage2 = null;
        cn.gallevio.lsk.shop.ui.manage.HomepageModel model = mModel;
        java.lang.String modelArrManage3 = null;
        cn.gallevio.lsk.shop.model.StoreData data = mData;
        float dataRechargePrice = 0;
        int dataTodayMemberCount = 0;
        java.lang.String modelArrManage1 = null;
        int dataTotalProfit = 0;
        java.lang.String modelArrShop1 = null;
        int dataTodayOrderCount = 0;
        int dataTotalOrderCount = 0;
        int dataTodayConsumeCount = 0;
        int dataTodayBookCount = 0;
        int dataTotalMemberCount = 0;
        int dataTodayProfit = 0;
        int dataTodayPurchaseCount = 0;
        java.lang.String modelArrShop5 = null;
        java.lang.String modelArrShop4 = null;
        java.lang.String dataTotalOrderCountJavaLangStringInt = null;
        java.lang.String dataTotalMemberCountJavaLangStringInt = null;
        java.lang.String modelArrShop3 = null;
        java.lang.String dataTodayConsumeCountJavaLangStringInt = null;
        java.lang.String modelArrManage0 = null;
        java.lang.String dataRechargePriceDivJavaLangString = null;
        java.lang.String modelArrShop2 = null;
        cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataTotalProfitDivJavaLangString = null;
        java.lang.String dataTodayProfitDivJavaLangString = null;
        java.lang.String dataTodayMemberCountJavaLangStringInt = null;
        java.lang.String modelArrShop0 = null;
        java.lang.String dataTodayPurchaseCountJavaLangStringInt = null;
        java.lang.String dataTodayBookCountJavaLangStringInt = null;
        double dataRechargePriceDiv = 0;
        java.lang.String dataTodayOrderCountJavaLangStringInt = null;
        double dataTotalProfitDiv = 0;
        double dataTodayProfitDiv = 0;
        OnClickListenerImpl clickHandlerOnClickManageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnClickShopAndroidViewViewOnClickListener = null;

        // Titles come from the model: getArrManage with indexes 0 to 3 and getArrShop with indexes
        // 0 to 5. With a null model all ten titles stay null and are passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.getArrManage(2)
                    modelArrManage2 = model.getArrManage(2);
                    // read model.getArrManage(3)
                    modelArrManage3 = model.getArrManage(3);
                    // read model.getArrShop(1)
                    modelArrShop1 = model.getArrShop(1);
                    // read model.getArrShop(0)
                    modelArrShop0 = model.getArrShop(0);
                    // read model.getArrShop(3)
                    modelArrShop3 = model.getArrShop(3);
                    // read model.getArrShop(2)
                    modelArrShop2 = model.getArrShop(2);
                    // read model.getArrManage(0)
                    modelArrManage0 = model.getArrManage(0);
                    // read model.getArrShop(5)
                    modelArrShop5 = model.getArrShop(5);
                    // read model.getArrManage(1)
                    modelArrManage1 = model.getArrManage(1);
                    // read model.getArrShop(4)
                    modelArrShop4 = model.getArrShop(4);
                }
        }
        // The ten data fields are read and converted to strings. Counts go straight through
        // String.valueOf, so a todayMemberCount of 12 becomes "12". rechargePrice, totalProfit and
        // todayProfit are first passed to DoubleUtils.div with 100.0, and the returned double is
        // then turned into a string.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data the primitives keep their zero defaults, so the conversions below
                // still run and the tiles show values derived from 0 rather than staying
                // unchanged.
                if (data != null) {
                    // read data.rechargePrice
                    dataRechargePrice = data.rechargePrice;
                    // read data.todayMemberCount
                    dataTodayMemberCount = data.todayMemberCount;
                    // read data.totalProfit
                    dataTotalProfit = data.totalProfit;
                    // read data.todayOrderCount
                    dataTodayOrderCount = data.todayOrderCount;
                    // read data.totalOrderCount
                    dataTotalOrderCount = data.totalOrderCount;
                    // read data.todayConsumeCount
                    dataTodayConsumeCount = data.todayConsumeCount;
                    // read data.todayBookCount
                    dataTodayBookCount = data.todayBookCount;
                    // read data.totalMemberCount
                    dataTotalMemberCount = data.totalMemberCount;
                    // read data.todayProfit
                    dataTodayProfit = data.todayProfit;
                    // read data.todayPurchaseCount
                    dataTodayPurchaseCount = data.todayPurchaseCount;
                }


                // read String.valueOf(data.todayMemberCount)
                dataTodayMemberCountJavaLangStringInt = java.lang.String.valueOf(dataTodayMemberCount);
                // read DoubleUtils.div(data.totalProfit, 100.0)
                dataTotalProfitDiv = DoubleUtils.div(dataTotalProfit, 100.0);
                // read DoubleUtils.div(data.todayProfit, 100.0)
                dataTodayProfitDiv = DoubleUtils.div(dataTodayProfit, 100.0);
                // read DoubleUtils.div(data.rechargePrice, 100.0)
                dataRechargePriceDiv = DoubleUtils.div(dataRechargePrice, 100.0);
                // read String.valueOf(data.totalOrderCount)
                dataTotalOrderCountJavaLangStringInt = java.lang.String.valueOf(dataTotalOrderCount);
                // read String.valueOf(data.todayOrderCount)
                dataTodayOrderCountJavaLangStringInt = java.lang.String.valueOf(dataTodayOrderCount);
                // read String.valueOf(data.totalMemberCount)
                dataTotalMemberCountJavaLangStringInt = java.lang.String.valueOf(dataTotalMemberCount);
                // read String.valueOf(data.todayBookCount)
                dataTodayBookCountJavaLangStringInt = java.lang.String.valueOf(dataTodayBookCount);
                // read String.valueOf(data.todayConsumeCount)
                dataTodayConsumeCountJavaLangStringInt = java.lang.String.valueOf(dataTodayConsumeCount);
                // read String.valueOf(data.todayPurchaseCount)
                dataTodayPurchaseCountJavaLangStringInt = java.lang.String.valueOf(dataTodayPurchaseCount);
            // read String.valueOf(DoubleUtils.div(data.rechargePrice, 100.0))
            dataRechargePriceDivJavaLangString = java.lang.String.valueOf(dataRechargePriceDiv);
            // read String.valueOf(DoubleUtils.div(data.totalProfit, 100.0))
            dataTotalProfitDivJavaLangString = java.lang.String.valueOf(dataTotalProfitDiv);
            // read String.valueOf(DoubleUtils.div(data.todayProfit, 100.0))
            dataTodayProfitDivJavaLangString = java.lang.String.valueOf(dataTodayProfitDiv);
        }
        // The cached listener is created only once, and setValue re-points it at the current
        // handler. Both locals stay null when clickHandler is null.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null handler leaves both listener locals null, so the later block clears the
                // listeners on views 13 and 16.
                if (clickHandler != null) {
                    // read clickHandler::onClickManage
                    clickHandlerOnClickManageAndroidViewViewOnClickListener = (((mClickHandlerOnClickManageAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickManageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickManageAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickShop
                    clickHandlerOnClickShopAndroidViewViewOnClickListener = (((mClickHandlerOnClickShopAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickShopAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickShopAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Only invalidateAll sets bit 3, so the twelve fixed callbacks are attached on the first
        // pass and after each full invalidation, but not on ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

                    mboundView1.setOnClickListener(mCallback16);
                    mboundView10.setOnClickListener(mCallback25);
                    mboundView11.setOnClickListener(mCallback26);
                    mboundView12.setOnClickListener(mCallback27);
                    mboundView2.setOnClickListener(mCallback17);
                    mboundView3.setOnClickListener(mCallback18);
                    mboundView4.setOnClickListener(mCallback19);
                    mboundView5.setOnClickListener(mCallback20);
                    mboundView6.setOnClickListener(mCallback21);
                    mboundView7.setOnClickListener(mCallback22);
                    mboundView8.setOnClickListener(mCallback23);
                    mboundView9.setOnClickListener(mCallback24);
        }
        // Views 13 and 16 call the handler's onClickManage and onClickShop directly through the
        // cached listeners, unlike views 1 to 12, which go through numbered callbacks.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView13.setOnClickListener(clickHandlerOnClickManageAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(clickHandlerOnClickShopAndroidViewViewOnClickListener);
        }
        // Tile mapping: the slot 14 pair shows total members and total orders, the slot 15 pair
        // recharge price and total profit, the slot 17 pair today's consume and book counts, the
        // slot 18 pair today's orders and members, and the slot 19 pair today's profit and
        // purchase count.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView141.setNum(dataTotalMemberCountJavaLangStringInt);
            this.mboundView142.setNum(dataTotalOrderCountJavaLangStringInt);
            this.mboundView151.setNum(dataRechargePriceDivJavaLangString);
            this.mboundView152.setNum(dataTotalProfitDivJavaLangString);
            this.mboundView171.setNum(dataTodayConsumeCountJavaLangStringInt);
            this.mboundView172.setNum(dataTodayBookCountJavaLangStringInt);
            this.mboundView181.setNum(dataTodayOrderCountJavaLangStringInt);
            this.mboundView182.setNum(dataTodayMemberCountJavaLangStringInt);
            this.mboundView191.setNum(dataTodayProfitDivJavaLangString);
            this.mboundView192.setNum(dataTodayPurchaseCountJavaLangStringInt);
        }
        // Manage titles 0 to 3 go to the tiles in slots 14 and 15, and shop titles 0 to 5 go to
        // the tiles in slots 17, 18 and 19, in order.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView141.setTitle(modelArrManage0);
            this.mboundView142.setTitle(modelArrManage1);
            this.mboundView151.setTitle(modelArrManage2);
            this.mboundView152.setTitle(modelArrManage3);
            this.mboundView171.setTitle(modelArrShop0);
            this.mboundView172.setTitle(modelArrShop1);
            this.mboundView181.setTitle(modelArrShop2);
            this.mboundView182.setTitle(modelArrShop3);
            this.mboundView191.setTitle(modelArrShop4);
            this.mboundView192.setTitle(modelArrShop5);
        }
        // The includes run their bindings after receiving their values, so new titles and numbers
        // appear in this same pass.
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView142);
        executeBindingsOn(mboundView151);
        executeBindingsOn(mboundView152);
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView172);
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView182);
        executeBindingsOn(mboundView191);
        executeBindingsOn(mboundView192);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id given to each callback in the constructor, and each case maps it
        // to an argument for onClickFunction. For example, view 1 has id 1 and passes 4, and view
        // 2 has id 2 and passes 1. Several ids share an argument: ids 7 and 9 both pass 7, ids 8
        // and 10 pass 8, ids 5 and 11 pass 3, and ids 6 and 12 pass 5. mClickHandler is read at
        // click time, so a handler set by setClickHandler receives clicks even before the next
        // rebind. With no handler, the click is ignored.
        switch(sourceId) {
            case 12: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(5);
                }
            
            break;
            }
            case 8: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(8);
                }
            
            break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(2);
                }
            
            break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(4);
                }
            
            break;
            }
            case 9: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(7);
                }
            
            break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(1);
                }
            
            break;
            }
            case 10: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(8);
                }
            
            break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(5);
                }
            
            break;
            }
            case 11: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(3);
                }
            
            break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(3);
                }
            
            break;
            }
            case 7: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(7);
                }
            
            break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFunction(6);
                }
            
            break;
            }
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so a view given the result gets no listener at all.
         * Otherwise it returns this same instance, now bound to the new handler.
         */
        public OnClickListenerImpl setValue(cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onClickManage on the handler most recently stored by
         * setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickManage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, otherwise the
         * same instance is returned.
         */
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.shop.ui.manage.HomepageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onClickShop on the stored handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (model)
        flag 1 (data)
        flag 2 (clickHandler)
        flag 3 (null)
    flag mapping end*/
}
