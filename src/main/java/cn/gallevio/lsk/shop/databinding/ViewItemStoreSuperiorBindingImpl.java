/*
 * Binds an Employee and a selection flag to a row with a circular avatar, a name and a check
 * image. setItem raises dirty bit 0x1, setSelect raises 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits. It reloads the avatar and name when 0x1 or 0x4 is
 * set, and swaps the check drawable when 0x2 or 0x4 is set. The constructor invalidates
 * everything, so the first pass fills every view before any variable arrives.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemStoreSuperiorBindingImpl extends ViewItemStoreSuperiorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ViewItemStoreSuperiorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0, the avatar at 1, the name text at 2 and the
        // check image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemStoreSuperiorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar, from slot 1, goes to the superclass; the check image stays in the
        // private field mboundView3.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks 0x5 and 0x6 in executeBindings, so a full invalidation
                // refreshes the avatar, the name and the check image.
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
        // BR.item and BR.select dispatch to their setters, and other ids return false; a
        // wrong-typed value throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.Employee) variable);
        }
        else if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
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
            // Only bit 0x1, so a pass triggered by this alone leaves the check image as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x2 lets the next pass redraw only the check image, without reloading the
            // avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a concurrent setter's bit survives for a later
            // pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable selectViewDrawableIcEmptyViewDrawableIcChooseRed = null;
        java.lang.String itemAvatar = null;
        cn.gallevio.lsk.shop.model.Employee item = mItem;
        java.lang.Boolean select = mSelect;
        java.lang.String itemName = null;

        // 0x5 is the item bit plus the invalidate bit. After setSelect alone, 0x2 & 0x5 = 0, so
        // the avatar is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null employee leaves avatar and name null; loadImage then receives a null URL
                // and the name text is set to null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.name
                    itemName = item.name;
                }
        }
        // 0x6 is the select bit plus the invalidate bit. A null or false select unboxes to false
        // and picks ic_empty, while true picks ic_choose_red, both resolved with the check image's
        // context.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safe_unbox(select)
                boolean select_unbox = androidx.databinding.ViewDataBinding.safeUnbox(select);
                if((dirtyFlags & 0x6L) != 0) {
                    if(select_unbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read select ? @drawable/ic_choose_red : @drawable/ic_empty
                selectViewDrawableIcEmptyViewDrawableIcChooseRed = ((select_unbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_choose_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_empty)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage receives the avatar URL, a null drawable, ic_default_head resolved through
            // the avatar's context, a null shape and 0.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, itemAvatar, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_head), (com.dorriza.base.ui.bindingAdapter.ImageAdapter.Shape)null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the drawable chosen above; it runs only under the same 0x6 mask that
            // computed it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, selectViewDrawableIcEmptyViewDrawableIcChooseRed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is nothing to react to here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): select
        flag 2 (0x4L): null
        flag 3 (0x8L): select ? @drawable/ic_choose_red : @drawable/ic_empty
        flag 4 (0x10L): select ? @drawable/ic_choose_red : @drawable/ic_empty
    flag mapping end*/
}
