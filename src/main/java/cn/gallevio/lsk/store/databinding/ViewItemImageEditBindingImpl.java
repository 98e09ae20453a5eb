/*
 * Binds the view_item_image_edit layout: the item path is loaded into the image view, and the
 * delete button is handed to the base class. setItem stores the path, sets dirty bit 0x1 and asks
 * for a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then reloads the image when either bit is set.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.BR;
import cn.gallevio.lsk.store.R;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;

public class ViewItemImageEditBindingImpl extends ViewItemImageEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete button is only looked up; its click is set by the adapter.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 here must match bindings[2], which the constructor passes to the base class as
        // the delete view.
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public ViewItemImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the bound image and the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the root and the image, which this class keeps for itself.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the view was matched by; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the layout dirty, so the first pass loads the image even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. For example, setItem followed by invalidateAll
                // leaves 0x2, which still passes the 0x3 test, so the image loads.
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
        // Only BR.item is accepted; a value that is not a String makes the cast throw.
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flags are read and cleared under the same lock in executeBindings, so a setItem
            // that arrives later sets the bit again and is not lost.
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
        String item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // item is the local path of the picked image; a null path clears the image.
            ImageAdapter.loadImage(this.mboundView1, item, null, null, null, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
