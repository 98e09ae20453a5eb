/*
 * Backs the organization-bind card: the OrganizationBind's avatar URL, name and bind time are
 * written to the avatar image, the name text and the bindTime text. setBind sets dirty bit 0x1 and
 * invalidateAll replaces the flags with 0x2; both request a rebind. executeBindings takes and
 * clears the flags under the lock and, when either bit is present, reads all three values and
 * updates all three views together. The unBind, chat and call views are only located, never
 * written.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.OrganizationBind;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

public class ViewItemBindBindingImpl extends ViewItemBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 come from this id table; slots 1 to 3 hold avatar, name and bindTime, and
        // slot 0 the root card, for seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unBind, 4);
        sViewsWithIds.put(R.id.chat, 5);
        sViewsWithIds.put(R.id.call, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public long mDirtyFlags = -1;

    public ViewItemBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewItemBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // initialize components
        this.avatar.setTag(null);
        this.bindTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings() tests 0x3, so either this bit or the bind bit
                // refreshes all three views.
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
        // BR.item maps to the bind model; other ids return false, and a non-OrganizationBind value
        // fails the cast.
        if (BR.item == variableId) {
            setBind((OrganizationBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBind(@Nullable OrganizationBind Bind) {
        this.bind = Bind;
        synchronized(this) {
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
        // Taking and zeroing the flags in one locked step means a setBind during this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bindAvatar = null;
        String bindName = null;
        String bindBindTime = null;
        OrganizationBind bind = this.bind;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bind leaves all three values null, so this pass hands a null URL to
                // bindImageUrl and sets both texts to null.
                if (bind != null) {
                    // read bind.avatar
                    bindAvatar = bind.getAvatar();
                    // read bind.name
                    bindName = bind.getName();
                    // read bind.bindTime
                    bindBindTime = bind.getBindTime();
                }
        }
        // Example: setBind gives 0x1, and 0x1 & 0x3 = 1, while the first pass after construction
        // gives 0x2 & 0x3 = 2; either way all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapterKt.bindImageUrl(this.avatar, bindAvatar, null, null, null, 0);
            TextViewBindingAdapter.setText(this.bindTime, bindBindTime);
            TextViewBindingAdapter.setText(this.name, bindName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bind
        flag 1 (0x2L): null
    flag mapping end*/
}
