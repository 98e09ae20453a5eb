/*
 * Binds one InviteTab to a framed text view, setting its label, its text colour and a background
 * chosen by the tab's position and selected state. Setters and invalidateAll record bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step, and touches the views only when bit 0x1 (a new tab) or 0x2 (a
 * full invalidate) was set. Inside executeBindings the bits 0x40, 0x80, 0x100 and 0x200 are set on
 * a local copy to steer which background branch runs.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.InviteTab;

public class ViewItemInviteTabBindingImpl extends ViewItemInviteTabBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds both views through
     * their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewItemInviteTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds two views: slot 0 is the root FrameLayout and slot 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemInviteTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding markers left on the views by inflation once the views have been
        // captured.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill the views even if no tab is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them, so bit 0x2 on its own means "bind
            // everything".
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.item == variableId) {
            setInviteTab((InviteTab) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviteTab(@Nullable InviteTab inviteTab) {
        this.mInviteTab = inviteTab;
        synchronized(this) {
            // Bit 0x1 marks the tab as changed, and OR-ing it in keeps any pending 0x2 from
            // invalidateAll.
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
        long dirtyFlags;
        // Because the flags are copied and cleared under the lock, a setter that runs during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteTab inviteTab = mInviteTab;
        boolean inviteTabPositionIsEnd = false;
        boolean inviteTabIsSelect;
        String inviteTabName;
        int inviteTabPosition;
        int textColor;
        boolean inviteTabPositionIsStart;

        // A null tab binds as unselected with a null name and position 0, which leads to the
        // center background.
        if ((dirtyFlags & 0x3L) != 0) {
            if (inviteTab != null) {
                inviteTabIsSelect = inviteTab.isSelect();
                inviteTabName = inviteTab.getName();
                inviteTabPosition = inviteTab.getPosition();
            } else {
                inviteTabIsSelect = false;
                inviteTabName = null;
                inviteTabPosition = 0;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x2000L : 0x1000L;
            }
            // Selected tabs draw their text in colorAccent and all other tabs in black2.
            textColor = inviteTabIsSelect
                    ? ViewDataBinding.getColorFromResource(mboundView1, R.color.colorAccent)
                    : ViewDataBinding.getColorFromResource(mboundView1, R.color.black2);
            inviteTabPositionIsStart = inviteTabPosition == -1;
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: position -1 sets 0x200, so the start branch below loads a drawable. Any
                // other position sets 0x100, and the end-or-center test then runs.
                dirtyFlags |= inviteTabPositionIsStart ? 0x200L : 0x100L;
            }
        } else {
            inviteTabIsSelect = false;
            inviteTabName = null;
            textColor = 0;
            inviteTabPositionIsStart = false;
            inviteTabPosition = 0;
        }

        // Position -1 uses the start background, 1 the end background, any other the center one.
        Drawable startBackground;
        if ((dirtyFlags & 0x200L) != 0) {
            if (inviteTab != null) {
                // If the tab is null, inviteTabIsSelect keeps the false assigned earlier.
                inviteTabIsSelect = inviteTab.isSelect();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x2000L : 0x1000L;
            }
            startBackground = AppCompatResources.getDrawable(mboundView1.getContext(),
                    inviteTabIsSelect ? R.drawable.invite_tab_start_select : R.drawable.invite_tab_start);
        } else {
            startBackground = null;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Example: position 1 sets 0x80, and only endBackground is loaded below. Position 0 or
            // 2 sets 0x40, and only centerBackground is loaded.
            inviteTabPositionIsEnd = inviteTabPosition == 1;
            dirtyFlags |= inviteTabPositionIsEnd ? 0x80L : 0x40L;
        }

        Drawable centerBackground;
        Drawable endBackground;
        if ((dirtyFlags & 0xc0L) != 0) {
            if (inviteTab != null) {
                inviteTabIsSelect = inviteTab.isSelect();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= inviteTabIsSelect ? 0x2000L : 0x1000L;
            }
            centerBackground = (dirtyFlags & 0x40L) != 0
                    ? AppCompatResources.getDrawable(mboundView1.getContext(),
                    inviteTabIsSelect ? R.drawable.invite_tab_center_select : R.drawable.invite_tab_center)
                    : null;
            endBackground = (dirtyFlags & 0x80L) != 0
                    ? AppCompatResources.getDrawable(mboundView1.getContext(),
                    inviteTabIsSelect ? R.drawable.invite_tab_end_select : R.drawable.invite_tab_end)
                    : null;
        } else {
            centerBackground = null;
            endBackground = null;
        }

        Drawable otherBackground;
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only when the position was not -1, and picks whichever of the end or center
            // drawable was loaded above.
            otherBackground = inviteTabPositionIsEnd ? endBackground : centerBackground;
        } else {
            otherBackground = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            Drawable background = inviteTabPositionIsStart ? startBackground : otherBackground;
            // Example: a selected tab at position -1 named "A" gets invite_tab_start_select, the
            // text "A" and colorAccent.
            ViewBindingAdapter.setBackground(this.mboundView1, background);
            TextViewBindingAdapter.setText(this.mboundView1, inviteTabName);
            this.mboundView1.setTextColor(textColor);
        }
    }
}
