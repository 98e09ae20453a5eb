/*
 * Binds view_item_mine_service by putting the Category item's icon and name into an image view and
 * a text view, under the root LinearLayout that the base class holds as index. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2, each then asking for a rebind. executeBindings takes and
 * clears the flags, reads icon and name once, and writes both views when either bit is set.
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

import cn.gallevio.lsk.organization.model.Category;
import cn.gallevio.lsk.store.BR;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;

public class ViewItemMineServiceBindingImpl extends ViewItemMineServiceBinding  {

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
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ViewItemMineServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (index), the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemMineServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed to the base class as index, so this class has no
        // separate field for the root.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the tag the root was matched by; setRootTag below then ties the root to this
        // binding.
        this.index.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass writes both views even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so setItem followed by invalidateAll leaves 0x2,
                // which still passes the 0x3 tests.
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
        if (BR.item == variableId) {
            // Only BR.item is handled; a value that is not a Category makes the cast throw.
            setItem((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock, because executeBindings reads and zeroes the flags inside the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category item = mItem;
        // Defaults used when item is null. For example, a Category with icon R.drawable.x and name
        // "Repair" gives that id and "Repair" to the two views.
        int itemIcon = 0;
        String itemName = null;

        // The reads and the writes sit under two separate tests of the same 0x3 mask, so they
        // always run together.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves icon 0 and a null name, which clears both views.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.icon;
                    // read item.name
                    itemName = item.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon field is an int that is passed to ImageAdapter.setImageResource unchanged.
            ImageAdapter.setImageResource(this.mboundView1, itemIcon);
            // The library adapter compares the new text with the shown text and leaves the view
            // alone when they match.
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
