/*
 * Concrete footer binding that shows a count formatted either as a friend count or as a group
 * count, chosen by mType. setType and setCount each store their value, set their own dirty bit and
 * request a rebind. executeBindings clears the bits under the lock, derives two local bits from
 * the type to pick one string resource, formats it with the count and writes it to countText. The
 * constructor maps three view slots and calls invalidateAll, so the text is set once before any
 * variable arrives.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallevio.message.BR;
import com.gallevio.message.R;

public class ViewItemAddressBookFooterBindingImpl extends ViewItemAddressBookFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is filled by looking up this ID. It becomes groupView, and executeBindings never
        // touches it.
        sViewsWithIds.put(R.id.group_view, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewItemAddressBookFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root layout, slot 1 the count text and slot 2 the group view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemAddressBookFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the type and count bits but inside the 0x7 mask, so a full
                // invalidation still recomputes the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles BR.type and BR.count, each cast to Integer. Any other id returns false.
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Type and count use separate bits, 0x1 and 0x2, but either bit alone rebuilds the
            // whole text, because both values feed one string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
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
        boolean typeIsZero = false;
        String countString = null;
        Integer type = mType;
        Integer count = mCount;
        String friendCountString = null;
        String groupCountString = null;

        // Bits 0x8 and 0x10 are set only in the local copy, never in mDirtyFlags. They decide
        // which format string is built, so only one getString call runs per pass.
        if ((dirtyFlags & 0x7L) != 0) {

                // a type of 0 (or none) shows the friend count, any other the group count
                typeIsZero = (ViewDataBinding.safeUnbox(type)) == (0);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (typeIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: with mType null and mCount 5, setCount gives dirty 0x2 and typeIsZero true. Bit
        // 0x10 is then set, so friend_count is formatted with 5 and group_count is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

            friendCountString = countText.getResources().getString(R.string.friend_count, count);
        }
        // Any nonzero type, such as 1 or -1, sets 0x8, and group_count is formatted with the count
        // instead.
        if ((dirtyFlags & 0x8L) != 0) {

            groupCountString = countText.getResources().getString(R.string.group_count, count);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The string not built stays null. The choice here uses the same typeIsZero that
                // picked the bit, so the chosen string is always the one that was built.
                countString = (typeIsZero) ? friendCountString : groupCountString;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.countText, countString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): count
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): type != 0
        flag 4 (0x10L): type == 0
    flag mapping end*/
}
