/*
 * Concrete binding for the account layout. It resolves the layout's views into fields and keeps a
 * bit mask of which variables changed. In executeBindings it writes the user's hidden phone,
 * userWxNickname and the two bind states into text views, and attaches the click handler's three
 * callbacks to clickable containers. Setters store a variable, set its dirty bit under a lock and
 * request a rebind. executeBindings later takes and clears the mask in one step and refreshes only
 * the view groups whose inputs changed. Each callback is wrapped in a reusable listener object
 * that forwards onClick to the current handler.
 */
package cn.gallevio.lsk.store.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.account.AccountActivity;

import cn.gallevio.lsk.login.export.model.User;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding .IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 16-entry array that mapBindings fills. Slots 9 to 15 are
        // found by id. Slots 0 to 8 are the views this binding updates, found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.icon2, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.text0, 13);
        sViewsWithIds.put(R.id.icon1, 14);
        sViewsWithIds.put(R.id.text1, 15);
    }
    // listeners
    public OnClickListenerImpl mClickHandlerOnWeChatClickAndroidViewViewOnClickListener;
    /**
     * Each of the three listener fields is created on the first rebind that has a non-null click
     * handler and is reused afterwards. A rebind only swaps the handler inside it.
     */
    public OnClickListenerImpl1 mClickHandlerOnAlipayClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickHandlerOnPhoneClickAndroidViewViewOnClickListener;
    // 0x2: clickHandler changed, 0x4: user changed, 0x8: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * From executeBindings: mboundView2 and mboundView3 show the phone and its bind text.
     * mboundView5 and mboundView8 show the two bind states with text, colour and background.
     * mboundView7 shows the nickname.
     */
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ConstraintLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns one slot per view index, 0 to 15, which the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Slots are passed in the base class's parameter order, not in index order. For example,
        // bindings[1] becomes wxLayout and bindings[6] becomes alipayLayout. The 0 says no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.wxLayout.setTag(null);
        this.alipayLayout.setTag(null);
        // setRootTag stores this binding on the root so a later lookup on the same view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x8 alone is enough because it lies
                // in both 0xa and 0xc, the two masks executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at -1, so this is true from construction until the first
            // executeBindings. It is true again after setClickHandler or setUser.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 15, 2 and 33 are the variable ids of bindFlag, clickHandler and user
        if (15 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setBindFlag((Boolean) variable);
        }
        else if (2 == variableId) {
            setClickHandler((AccountActivity.ClickHandler) variable);
        }
        else if (33 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AccountActivity.ClickHandler clickHandler) {
        // The field is written before the bit is set, and executeBindings reads the field only
        // after taking the mask, so a pass triggered by this bit sees the new handler.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBindFlag(@Nullable Boolean bindFlag) {
        this.mBindFlag = bindFlag;
    }
    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter that runs while the views are
        // updating therefore marks a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one handler and one
        // user.
        AccountActivity.ClickHandler clickHandler = this.mClickHandler;
        User user = this.mUser;
        String userPhone = null;
        String userHidePhone = null;
        String userWxNickname = null;
        String phoneBindText = null;
        Drawable alipayBackground = null;
        int alipayTextColor = 0;
        String alipayBindText = null;
        Drawable weChatBackground = null;
        int weChatTextColor = 0;
        String weChatBindText = null;
        OnClickListenerImpl clickHandlerOnWeChatClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnAlipayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnPhoneClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8, so the listeners are refreshed when the handler changes or everything
        // is invalidated. With a null handler the three locals stay null.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
            if (mClickHandlerOnWeChatClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnWeChatClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnWeChatClickAndroidViewViewOnClickListener = mClickHandlerOnWeChatClickAndroidViewViewOnClickListener.setHandler(clickHandler);
            if (mClickHandlerOnAlipayClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnAlipayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickHandlerOnAlipayClickAndroidViewViewOnClickListener = mClickHandlerOnAlipayClickAndroidViewViewOnClickListener.setHandler(clickHandler);
            if (mClickHandlerOnPhoneClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            clickHandlerOnPhoneClickAndroidViewViewOnClickListener = mClickHandlerOnPhoneClickAndroidViewViewOnClickListener.setHandler(clickHandler);
        }
        // 0xc is 0x4 | 0x8, so the user-derived values are recomputed when the user changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
                int userIsBindAlipay = 0;
                int userIsBindWX = 0;

                // A null user leaves both bind states at 0 and every string null. Each row then
                // shows the unbind text, un_bind_bg and selectColor, and the phone and nickname
                // views get null text.
                if (user != null) {
                    userHidePhone = user.getHidePhone();
                    userPhone = user.phone;
                    userIsBindAlipay = user.isBindAlipay;
                    userIsBindWX = user.isBindWX;
                    userWxNickname = user.wxNickname;
                }

                // TextUtils.isEmpty is true for null or zero length, so a user without a phone
                // counts as unbound.
                boolean stringUtilsIsEmptyUserPhone = TextUtils.isEmpty(userPhone);
                // Only 0 counts as unbound. Any other value, for example 1, takes the bound
                // branch.
                boolean userIsBindAlipayEquals0 = userIsBindAlipay == 0;
                boolean userIsBindWXEquals0 = userIsBindWX == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(stringUtilsIsEmptyUserPhone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userIsBindAlipayEquals0) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userIsBindWXEquals0) {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

                // Each resource is read through the view that will show it. For example,
                // isBindAlipay 1 makes userIsBindAlipayEquals0 false, so mboundView5 gets
                // binded_bg, defaultColor and the binded string. isBindAlipay 0 gives un_bind_bg,
                // selectColor and unbind.
                phoneBindText = ((stringUtilsIsEmptyUserPhone) ? (mboundView3.getResources().getString(R.string.unbind)) : (mboundView3.getResources().getString(R.string.binded)));
                alipayBackground = ((userIsBindAlipayEquals0) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.un_bind_bg)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.binded_bg)));
                alipayTextColor = ((userIsBindAlipayEquals0) ? (ViewDataBinding.getColorFromResource(mboundView5, R.color.selectColor)) : (ViewDataBinding.getColorFromResource(mboundView5, R.color.defaultColor)));
                alipayBindText = ((userIsBindAlipayEquals0) ? (mboundView5.getResources().getString(R.string.unbind)) : (mboundView5.getResources().getString(R.string.binded)));
                weChatBackground = ((userIsBindWXEquals0) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.un_bind_bg)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.binded_bg)));
                weChatTextColor = ((userIsBindWXEquals0) ? (ViewDataBinding.getColorFromResource(mboundView8, R.color.selectColor)) : (ViewDataBinding.getColorFromResource(mboundView8, R.color.defaultColor)));
                weChatBindText = mboundView8.getResources().getString(userIsBindWXEquals0 ? R.string.unbind : R.string.binded);
        }
        // Views are written only in the cases where the values were computed. A change that sets
        // only the handler bit (0x2) leaves the texts and colours untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userHidePhone);
            TextViewBindingAdapter.setText(this.mboundView3, phoneBindText);
            ViewBindingAdapter.setBackground(this.mboundView5, alipayBackground);
            TextViewBindingAdapter.setText(this.mboundView5, alipayBindText);
            this.mboundView5.setTextColor(alipayTextColor);
            TextViewBindingAdapter.setText(this.mboundView7, userWxNickname);
            TextViewBindingAdapter.setText(this.mboundView8, weChatBindText);
            ViewBindingAdapter.setBackground(this.mboundView8, weChatBackground);
            this.mboundView8.setTextColor(weChatTextColor);
        }
        // When the handler is null these locals are null, so the earlier click listeners are
        // removed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setOnClickListener(clickHandlerOnAlipayClickAndroidViewViewOnClickListener);
            this.wxLayout.setOnClickListener(clickHandlerOnPhoneClickAndroidViewViewOnClickListener);
            this.alipayLayout.setOnClickListener(clickHandlerOnWeChatClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler this listener forwards to. It is replaced on every rebind that has a
         * non-null handler.
         */
        public AccountActivity.ClickHandler value;
        public OnClickListenerImpl setHandler(AccountActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to whichever handler the last rebind stored.
            this.value.onWeChatClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onAlipayClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public AccountActivity.ClickHandler value;
        public OnClickListenerImpl1 setHandler(AccountActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAlipayClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to onPhoneClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public AccountActivity.ClickHandler value;
        public OnClickListenerImpl2 setHandler(AccountActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPhoneClick(arg0);
        }
    }
}
