/*
 * Binds the store-management screen. Three tab labels take their icon and text colour from the
 * model's selected tab, a shadow view is shown or hidden from the model's showShadow flag, and
 * each label forwards clicks to the click handler with its tab index. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes a snapshot
 * of those bits and clears them under the lock, and recomputes and applies only the groups whose
 * bits are set. Tab and shadow are observed through local field slots 0 and 1, so a new LiveData
 * value triggers just its own partial update.
 */
package cn.gallevio.lsk.shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.manage.StoreActivity;
import cn.gallevio.lsk.shop.ui.manage.StoreModel;

import com.dorriza.base.ui.bindingAdapter.TextAdapter;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ActivityStoreManageBindingImpl extends ActivityStoreManageBinding implements cn.gallevio.lsk.shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are views found by ID. Slots 1 to 4 are the three labels and the shadow
        // view targeted by expressions, and slot 0 is the root drawer.
        sViewsWithIds.put(R.id.navBar, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.filter_view, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View shadowView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityStoreManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three tab labels, the shadow view and four ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 watches model.tab and slot 1 watches model.showShadow. The
        // root drawer fills dlLayout.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (cn.gallevio.lsk.shop.widget.MemberFilterView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorriza.base.ui.components.NavBar) bindings[5]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[6]
            );
        // The root is the drawer itself, so its mapping tag is cleared through dlLayout.
        this.dlLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shadowView = (android.view.View) bindings[4];
        this.shadowView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.gallevio.lsk.shop.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own enters every group in executeBindings, since it is part of the
                // masks 0x15, 0x16 and 0x17.
                mDirtyFlags = 0x10L;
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
        // An unknown ID returns false so the caller can tell that the variable is not in this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((StoreModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((StoreActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4) is in masks 0x15 and 0x16. A new model therefore recomputes both the tab
     * styling and the shadow, and re-registers the observers on the new model's LiveData.
     */
    public void setModel(@Nullable StoreModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Flag 3 (0x8) is in none of the apply masks, so a new handler changes no view. Clicks still
     * reach it because they read mClickHandler when they fire.
     */
    public void setClickHandler(@Nullable StoreActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. Any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelShowShadow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change (BR._all). Setting flag 0 limits the next pass to the
     * tab group, and returning true asks the base class to schedule that pass.
     */
    private boolean onChangeModelTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the tab callback, but it sets flag 1, so only the shadow group reruns.
     */
    private boolean onChangeModelShowShadow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowShadow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> modelTab = null;
        Integer modelTabGetValue = null;
        int modelTabValue = 0;
        boolean modelTabVip = false;
        boolean modelTabHome = false;
        boolean modelTabYue = false;
        Drawable homeDrawable = null;
        Drawable yueDrawable = null;
        Drawable vipDrawable = null;
        int homeTextColor = 0;
        int yueTextColor = 0;
        int vipTextColor = 0;
        MutableLiveData<Boolean> modelShowShadow = null;
        Boolean modelShowShadowGetValue = null;
        boolean showShadow = false;
        // Reads both variables once so the whole pass works on one model and one handler even if a
        // setter runs meanwhile.
        StoreModel model = mModel;
        StoreActivity.ClickHandler clickHandler = mClickHandler;

        // 0x17 covers tab, shadow, model and the initial flag. If only the handler changed,
        // nothing is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 means the tab LiveData, the model or the initial pass is dirty.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.tab
                        modelTab = model.getTab();
                    }
                    // Moves slot 0's observer to the current LiveData. If the model or its tab is
                    // null, null is passed here.
                    updateLiveDataRegistration(0, modelTab);
                    if (modelTab != null) {
                        modelTabGetValue = modelTab.getValue();
                    }
                    // safeUnbox turns null into 0, so a null model, a null LiveData or an unset
                    // value all select the home tab.
                    modelTabValue = ViewDataBinding.safeUnbox(modelTabGetValue);

                    // tab 0 = home, 1 = yue, 2 = vip
                    modelTabVip = modelTabValue == 2;
                    modelTabHome = modelTabValue == 0;
                    modelTabYue = modelTabValue == 1;

                if((dirtyFlags & 0x15L) != 0) {
                    if(modelTabVip) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelTabHome) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelTabYue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Each label resolves colours and drawables against its own view's context. A tab
                // value of 5, for example, matches none of 0, 1 or 2, so all three labels get
                // defaultColor and their normal icons.
                vipTextColor = ((modelTabVip) ? (getColorFromResource(mboundView3, R.color.main_red)) : (getColorFromResource(mboundView3, R.color.defaultColor)));
                vipDrawable = ((modelTabVip) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.storel_tab_vip_sel)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.storel_tab_vip_normal)));
                homeDrawable = ((modelTabHome) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.storel_tab_home_sel)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.storel_tab_home_normal)));
                homeTextColor = ((modelTabHome) ? (getColorFromResource(mboundView1, R.color.main_red)) : (getColorFromResource(mboundView1, R.color.defaultColor)));
                yueTextColor = getColorFromResource(mboundView2, (modelTabYue) ? R.color.main_red : R.color.defaultColor);
                yueDrawable = ((modelTabYue) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.store_tab_yue_sel)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.store_tab_yue_normal)));
            }

            // 0x16 means the showShadow LiveData, the model or the initial pass is dirty.
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.showShadow
                    modelShowShadow = model.getShowShadow();
                }
                updateLiveDataRegistration(1, modelShowShadow);
                if (modelShowShadow != null) {
                    modelShowShadowGetValue = modelShowShadow.getValue();
                }
                // A null model, null LiveData or null value all unbox to false.
                showShadow = ViewDataBinding.safeUnbox(modelShowShadowGetValue);
            }
        }
        // Views are written only when their inputs may have changed. Values from a skipped group
        // keep their defaults and must not reach the views.
        if ((dirtyFlags & 0x15L) != 0) {
            TextAdapter.drawableStart(this.mboundView1, homeDrawable);
            this.mboundView1.setTextColor(homeTextColor);
            TextAdapter.drawableStart(this.mboundView2, yueDrawable);
            this.mboundView2.setTextColor(yueTextColor);
            TextAdapter.drawableStart(this.mboundView3, vipDrawable);
            this.mboundView3.setTextColor(vipTextColor);
        }
        // The listeners never change, so they are attached only on the initial pass, which is the
        // only one that sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs only when the shadow group was recomputed, so showShadow here is never a stale
            // default.
            ViewAdapterKt.isShow(this.shadowView, showShadow);
        }
    }
    /**
     * Receives clicks from all three label listeners. sourceId chooses the tab index to pass on,
     * and a click is dropped while no handler is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.gallevio.lsk.shop.ui.manage.StoreActivity.ClickHandler clickHandler = mClickHandler;
        // clickHandler.onClickTab(2)
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onClickTab(1)
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler.onClickTab(0)
        boolean clickHandlerJavaLangObjectNull2 = false;



        // A source ID other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler.onClickTab(0)
                clickHandlerJavaLangObjectNull2 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull2) {



                    clickHandler.onClickTab(0x0);
                }
                break;
            }
            case 2: {
                // clickHandler.onClickTab(1)
                clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull1) {



                    clickHandler.onClickTab(0x1);
                }
                break;
            }
            case 3: {
                // clickHandler.onClickTab(2)
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClickTab(0x2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tab
        flag 1 (0x2L): model.showShadow
        flag 2 (0x4L): model
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
