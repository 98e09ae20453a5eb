/*
 * Binds an Employee to a row showing an avatar, a name and a position. The constructor collects
 * five views from the inflated tree, keeps the ones that take expressions, and marks everything
 * dirty so the first pass fills them. setItem and setVariable store the employee and raise bit 0x1
 * in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * bits under the object lock. When either bit is set, it pushes the avatar URL, the name and the
 * position into their views.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemStoreEmployeeBindingImpl extends ViewItemStoreEmployeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The call button carries an id but no binding expression, so it is registered here to
        // land at index 4 of the bindings array, the slot handed to the superclass as the second
        // view.
        sViewsWithIds.put(R.id.iv_call, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewItemStoreEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 slots: the tagged views at indices 0 to 3
        // and the id-registered call button at 4; sIncludes is null because no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStoreEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once each view is held in a field.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs before any item is set, so the first executeBindings still passes its mask and
        // writes null-derived values into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x2, which still
                // matches the 0x3 mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setItem or invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false and leaves the binding untouched,
        // while a value of the wrong type fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.Employee Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit 0x2 alongside the new 0x1, so neither request
            // is lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setItem racing with this pass sets a
            // fresh bit that schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        cn.gallevio.lsk.shop.model.Employee item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPosition = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. After setItem alone dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 0x1, so all three values are reloaded.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null employee skips these reads, leaving avatar, name and position null for
                // the view updates below.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.name
                    itemName = item.name;
                    // read item.position
                    itemPosition = item.getPosition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to loadImage with a null drawable, the ic_default_head drawable
            // resolved through the avatar's own context, a null shape and 0.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, itemAvatar, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_head), (com.dorriza.base.ui.bindingAdapter.ImageAdapter.Shape)null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the superclass, so no field change can
        // reach this method and it reports no rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
