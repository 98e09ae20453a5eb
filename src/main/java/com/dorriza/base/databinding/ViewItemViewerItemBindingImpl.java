/*
 * Drives a PhotoView from the item string. setItem stores the value, sets dirty bit 0x1, notifies
 * observers of the item property and requests a rebind. When the rebind runs, executeBindings
 * takes and clears the flags under the lock. If either the item bit or the full-rebind bit is set,
 * it passes the current item to ImageAdapter.loadImage along with null drawables, a null shape and
 * 0. The constructor's invalidateAll sets the full-rebind bit, so the first pass calls loadImage
 * even if no item was set, passing null.
 */
package com.dorriza.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorriza.base.BR;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;

public class ViewItemViewerItemBindingImpl extends ViewItemViewerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings with a count of 1 fills only slot 0, the root
        // PhotoView.
        sViewsWithIds = null;
    }
    @NonNull
    private final PhotoView photoView;

    public ViewItemViewerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.photoView = (PhotoView) bindings[0];
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. executeBindings treats it the same as an item
                // change because its mask 0x3 covers both bits.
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
            // OR keeps a full-rebind bit that is already pending; for example, flags 0x2 become
            // 0x3 and the next pass still loads only once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setItem that arrives during the load
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read after the lock is released, so the load uses the value current at this
        // point, even if it changed after the snapshot.
        String item = mItem;
        // Example: after setItem("a") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image
        // loads; with flags of 0 nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapter.loadImage(this.photoView, item, (Drawable) null, (Drawable) null, (ImageAdapter.Shape) null, 0);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
