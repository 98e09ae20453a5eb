/*
 * Binds one Artificer to a list row: its name goes into a text view, and its isSelect flag picks
 * both the text color and the icon drawable. Setters and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under the
 * object lock and pushes values to the views. Bit 0x1 means a new Artificer was set and bit 0x2
 * means a full refresh, so the mask 0x3 covers every case that needs the views updated.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Artificer;

public class ViewItemTechnicianBindingImpl extends ViewItemTechnicianBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView selectIcon;

    public ViewItemTechnicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 views, which the next
        // constructor reads by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemTechnicianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing in this layout is observed, so onFieldChange has
        // no ids to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view during mapBindings.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[2];
        this.selectIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first executeBindings fills
        // every view even before an Artificer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full refresh overrides any narrower pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and a value of another type throws ClassCastException here;
        // any other id returns false, so the caller knows this binding has no such variable.
        if (BR.item == variableId) {
            setArtificer((Artificer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtificer(@Nullable Artificer Artificer) {
        this.mArtificer = Artificer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then the view update is scheduled; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.item);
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
            // Copying then zeroing under the lock means a setter racing with this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artificerName = null;
        Drawable selectIconCompatR1DrawableChooseAp = null;
        boolean artificerIsSelect = false;
        int nameTextAndroidColorLiveDataInsertColor = 0;

        Artificer artificer = this.mArtificer;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null Artificer the name stays null and isSelect stays false, so the row shows
            // no text, the black2 color and the white_round_rect drawable.
            if (artificer != null) {
                    artificerName = artificer.name;
                    artificerIsSelect = artificer.isSelect;
            }
            // record which branch of the isSelect conditionals is in use
            if((dirtyFlags & 0x3L) != 0) {
                if(artificerIsSelect) {
                        dirtyFlags |= 0x8L;
                                                dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                                                dirtyFlags |= 0x10L;
                }
            }

                    // Example: isSelect true yields selectColor text and the ic_choose_ap icon;
                    // false yields black2 and white_round_rect.
                    nameTextAndroidColorLiveDataInsertColor = ViewDataBinding.getColorFromResource(nameText, artificerIsSelect ? R.color.selectColor : R.color.black2);
            selectIconCompatR1DrawableChooseAp = AppCompatResources.getDrawable(selectIcon.getContext(), artificerIsSelect ? R.drawable.ic_choose_ap : R.drawable.white_round_rect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, artificerName);
            this.nameText.setTextColor(nameTextAndroidColorLiveDataInsertColor);
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconCompatR1DrawableChooseAp);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
