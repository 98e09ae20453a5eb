/*
 * Fills the service log row from a MemberServiceLog: avatar image, nickname, creation time and
 * content. setLog, or setVariable with BR.item, stores the log, sets bit 0x1 of mDirtyFlags, fires
 * a property change for BR.item and requests a rebind. executeBindings then swaps the flags out to
 * zero under the object lock and, when bit 0x1 or 0x2 is set, reads the log and writes all four
 * views. Every view of the layout is held as a field here, because the parent binding exposes
 * none.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ViewItemMemberServiceLogBindingImpl extends ViewItemMemberServiceLogBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ViewItemMemberServiceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one per tagged view, with no included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemMemberServiceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first rebind writes every view even
        // before a log is set.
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged. A
        // non-null value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setLog((cn.gallevio.lsk.organization.model.MemberServiceLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLog(@Nullable cn.gallevio.lsk.organization.model.MemberServiceLog Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested. The views change only when
        // executeBindings runs.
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
        // Reading and clearing the flags in one locked step means a setLog that races with this
        // pass sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logNickname = null;
        java.lang.String logAvatar = null;
        java.util.Date logCreateTime = null;
        java.lang.String mboundView3Java = null;
        java.lang.String logContent = null;
        cn.gallevio.lsk.organization.model.MemberServiceLog log = mLog;

        // Inside this block DateUtil.getTimeForDate runs whether or not log is null, so with no
        // log it receives a null date. Its pattern asks for year-month-day followed by a 24-hour
        // time with seconds.
        if ((dirtyFlags & 0x3L) != 0) {
            if (log != null) {
                // read log
                logNickname = log.nickname;
                logAvatar = log.avatar;
                logCreateTime = log.getCreateTime();
                logContent = log.content;
            }
            // read DateUtil.getTimeForDate(log.createTime,"yyyy-MM-dd HH:mm:ss")
            mboundView3Java = com.dorriza.base.utils.DateUtil.getTimeForDate(logCreateTime, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_default_head drawable is fetched through AppCompatResources and handed to
            // bindImageUrl with the avatar URL on each pass.
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.mboundView1, logAvatar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_head), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Java);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, logContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
}
