/*
 * Connects the guide dialog's five views to a GuideDialog.ClickHandler and to fixed agreement
 * texts. Two dirty bits drive executeBindings: 0x1 marks a new handler, and 0x2 marks the constant
 * text, which invalidateAll sets. A rebind takes both bits under the lock and clears them. It then
 * reuses two lazily created listener objects that forward clicks on the third and fourth views to
 * the handler. The text and its colored protocol spans are reapplied only when bit 0x2 is set.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.dialog.GuideDialog;

import com.dorriza.base.ui.bindingAdapter.TextAdapterKt;

public class DialogNewGuideBindingImpl extends DialogNewGuideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because no view needs an id lookup; all five slots are found through the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    public OnClickListenerImpl mClickHandlerOnProtocolClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mClickHandlerOnNextClickedAndroidViewViewOnClickListener;

    public DialogNewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root at 0, the two agreement texts at 1 and 2, and the two
        // clickable views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogNewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tags served only to locate the views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.privacyPolicyText.setTag(null);
        this.userAgreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings also rebuilds the listeners because their
                // test mask, 0x3, includes that bit.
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
        // 2 is the binding id of the click handler variable
        if (2 == variableId) {
            // The cast throws ClassCastException when the object is not a
            // GuideDialog.ClickHandler.
            setClickHandler((GuideDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable GuideDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // This sets only the handler bit, so changing the handler refreshes the listeners
            // without reapplying the text spans.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 2 are told about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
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
            // Reading and clearing the flags under the lock means a bit set by another thread
            // during this pass stays set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideDialog.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnProtocolClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnNextClickedAndroidViewViewOnClickListener1 = null;

        // Example: after setClickHandler the flags are 0x1, and 0x1 & 0x3 = 0x1, so both listeners
        // are rebuilt. The text block below needs 0x2 and is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both listener locals stay null, so the views below lose any
                // earlier click listeners.
                if (clickHandler != null) {
                    // read clickHandler::onProtocolClicked
                    clickHandlerOnProtocolClickedAndroidViewViewOnClickListener = (((mClickHandlerOnProtocolClickedAndroidViewViewOnClickListener == null) ? (mClickHandlerOnProtocolClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnProtocolClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
                if (clickHandler != null) {
                    // read clickHandler::onNextClicked
                    clickHandlerOnNextClickedAndroidViewViewOnClickListener1 = (((mClickHandlerOnNextClickedAndroidViewViewOnClickListener == null) ? (mClickHandlerOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnNextClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(clickHandlerOnProtocolClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnNextClickedAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view's text is set before its span is added, so the span applies to the new
            // text; the span color comes from R.color.agreement.
            TextViewBindingAdapter.setText(this.privacyPolicyText, this.privacyPolicyText.getResources().getString(R.string.new_login_protocol_text));
            TextAdapterKt.setProtocolSpan(this.privacyPolicyText, this.privacyPolicyText.getResources().getString(R.string.login_user_protocol), getColorFromResource(this.privacyPolicyText, R.color.agreement));
            TextViewBindingAdapter.setText(this.userAgreementText, this.userAgreementText.getResources().getString(R.string.new_privacy_policy));
            TextAdapterKt.setProtocolSpan(this.userAgreementText, this.userAgreementText.getResources().getString(R.string.login_protocol), getColorFromResource(this.userAgreementText, R.color.agreement));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public GuideDialog.ClickHandler value;
        public OnClickListenerImpl setValue(GuideDialog.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onProtocolClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public GuideDialog.ClickHandler value;
        public OnClickListenerImpl1 setValue(GuideDialog.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The second clickable view's clicks go to onNextClicked, together with the clicked
            // view.
            this.value.onNextClicked(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
