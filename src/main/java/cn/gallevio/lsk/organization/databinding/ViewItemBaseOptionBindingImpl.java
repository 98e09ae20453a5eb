/*
 * Shows a popup option row: the option's name becomes the TextView's text and the selection flag
 * picks the left drawable, a red check icon when selected and an empty icon otherwise. setOption
 * sets dirty bit 0x1, setSelected sets bit 0x2 and invalidateAll replaces the flags with 0x4; each
 * then requests a rebind. executeBindings takes and clears the flags under the lock and updates
 * only the parts whose bits are present, so changing the selection alone leaves the text
 * untouched.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.PopupOption;

public class ViewItemBaseOptionBindingImpl extends ViewItemBaseOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    /**
     * Replaced with 0x4 by invalidateAll() during construction.
     */
    public long mDirtyFlags = -1;

    /**
     * The two-slot array holds the root RelativeLayout at 0 and the TextView at 1.
     */
    public ViewItemBaseOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemBaseOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // initialize components
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings() tests 0x5 for the name (option or full) and 0x6
                // for the icon (selected or full).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the 0x4 set at construction, counts as pending until
        // executeBindings clears it.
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
        // BR.item maps to the option and BR.selected to the selection flag; other ids return
        // false, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setOption((PopupOption) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass rewrites the text; the drawable keeps its current value.
     */
    @Override
    public void setOption(@Nullable PopupOption Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, so the next pass recomputes the drawable but not the name.
     */
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupOption option = this.option;
        String optionNameMboundView1AndroidStringNameOptionName = null;
        Drawable Selected_true_R_drawable_ic_choose_redContextSelected_false_R_drawable_ic_emptyContextCoreShadowColorRadiiHeightColorMboundView1Android_attr_drawableLeftBackColorNull_ = null;
        Boolean Selected = selected;
        boolean selectedJavaLangBooleanFalseUnboxSelectedOptionName = false;

        // Bit 0x1 or the full-rebind bit 0x4 recomputes the name; a null option leaves it null, so
        // the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {






                if (option != null) {
                    // read option.name
                    optionNameMboundView1AndroidStringNameOptionName = option.name;
                }
        }
        // safeUnbox turns a null selection into false. Example: setSelected(true) alone gives
        // flags 0x2, and 0x2 & 0x6 = 2, so the drawable becomes ic_choose_red, while 0x2 & 0x5 = 0
        // skips the text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read selected.booleanValue() ? true : false
            selectedJavaLangBooleanFalseUnboxSelectedOptionName = ViewDataBinding.safeUnbox(Selected);
        if((dirtyFlags & 0x6L) != 0) {
            if(selectedJavaLangBooleanFalseUnboxSelectedOptionName) {
                    dirtyFlags |= 0x10L;
            }                else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Drawables are loaded with the TextView's context through AppCompatResources, which also
        // resolves vector drawables on older platforms.
        Selected_true_R_drawable_ic_choose_redContextSelected_false_R_drawable_ic_emptyContextCoreShadowColorRadiiHeightColorMboundView1Android_attr_drawableLeftBackColorNull_ = selectedJavaLangBooleanFalseUnboxSelectedOptionName ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_red) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_empty);
        }
        // Runs on the first pass too, since 0x4 & 0x6 = 4, so a row that never receives a
        // selection still gets the empty icon.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(mboundView1, Selected_true_R_drawable_ic_choose_redContextSelected_false_R_drawable_ic_emptyContextCoreShadowColorRadiiHeightColorMboundView1Android_attr_drawableLeftBackColorNull_);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, optionNameMboundView1AndroidStringNameOptionName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected.booleanValue() ? true : false
        flag 4 (0x10L): selected.booleanValue() ? true : false
    flag mapping end*/
}
