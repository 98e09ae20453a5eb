/*
 * Binds one Work to a row: its name and creation time fill two text views, and its cover address
 * is loaded into the image view with a default square drawable. As in the other row bindings,
 * setWork and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock before writing the views. Bit 0x1 means a new Work and 0x2
 * a full refresh; mask 0x3 tests either.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Work;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class ViewItemWorkBindingImpl extends ViewItemWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    public ViewItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, read by index 0 to 3 in the next constructor; the count must match the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets 0x2 in place of the all-ones initial value, so the first pass fills the views even
        // with no Work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id is BR.item, not a name taken from Work; a value of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setWork((Work) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWork(@Nullable Work Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only on the scheduled
        // executeBindings.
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
        java.lang.String workName = null;
        Date workCreateTime = null;
        java.lang.String workCreateTimeText = null;
        java.lang.String workCover = null;
        Work work = this.mWork;


        if ((dirtyFlags & 0x3L) != 0) {

                // A null Work leaves name, time and cover null; the formatter then gets a null
                // date and the image loader a null address.
                if (work != null) {
                    workName = work.name;
                    workCreateTime = work.getCreateTime();
                    workCover = work.cover;
                }

                // The pattern gives year-month-day followed by 24-hour hours and minutes, so an
                // afternoon time shows as a value such as 14:05, with no seconds.
                workCreateTimeText = DateUtil.getTimeForDate(workCreateTime, "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_default_square drawable is resolved again on each pass through
            // AppCompatResources, using the image view's own context.
            ImageAdapterKt.loadImage(this.coverImage, workCover, null, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_default_square), null, 0);
            TextViewBindingAdapter.setText(this.nameText, workName);
            TextViewBindingAdapter.setText(this.timeText, workCreateTimeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
