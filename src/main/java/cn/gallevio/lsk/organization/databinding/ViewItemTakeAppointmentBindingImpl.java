/*
 * Binds one ServiceOrder to an appointment row of ten views. The constructor takes the views from
 * the slot array that mapBindings fills. setOrder and invalidateAll then mark dirty bits and
 * request a rebind. executeBindings snapshots those bits, reads the order and writes price,
 * avatar, nickname, phone, creation time, grade name and a service-duration text. Bit 0x1 means
 * the order changed and 0x2 means everything is invalid. Bits 0x4 to 0x20 live only in the local
 * copy inside executeBindings and choose which duration format to build.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.ServiceOrder;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class ViewItemTakeAppointmentBindingImpl extends ViewItemTakeAppointmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.line goes to slot 8 and R.id.project to slot 9; these views have ids but no bound
        // values, and the constructor passes them to the superclass as a View and a
        // DynamicLinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.project, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll call replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView serviceTime;

    public ViewItemTakeAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, using the binding tags and sViewsWithIds; slot 0
        // is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewItemTakeAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (CircleImageView) bindings[2]
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (DynamicLinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.addressView.setTag(null);
        this.avatarView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.serviceTime = (TextView) bindings[6];
        this.serviceTime.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null order, so every text is set to null until setOrder is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every binding step tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setOrder or invalidateAll call until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and the value must be a ServiceOrder or null, or the cast
        // throws ClassCastException; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setOrder((ServiceOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ServiceOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding the order-changed bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setOrder that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceOrder order = mOrder;
        long orderDirty = dirtyFlags & 0x3L;
        String nickname;
        String gradeName;
        int[] time;
        String createTimeText;
        String priceText;
        int days;
        boolean hasDays;
        String phone;
        String avatar;

        if (orderDirty != 0L) {
            String totalPriceStr;
            Date createTime;
            if (order != null) {
                avatar = order.avatar;
                phone = order.phone;
                time = order.getTime();
                createTime = order.getCreateTime();
                nickname = order.nickname;
                totalPriceStr = order.getTotalPriceStr();
                gradeName = order.gradeName;
            } else {
                gradeName = null;
                time = null;
                nickname = null;
                totalPriceStr = null;
                avatar = null;
                phone = null;
                createTime = null;
            }
            // A null order still formats here, with null createTime and totalPriceStr passed to
            // DateUtil and to the collect string.
            createTimeText = DateUtil.getTimeForDate(createTime, "HH : mm");
            priceText = titleView.getResources().getString(R.string.collect, totalPriceStr);
            if (time != null) {
                // Element 0 of the time array is used as days; a null array counts as zero.
                days = ViewDataBinding.getFromArray(time, 0);
            } else {
                days = 0;
            }
            hasDays = days != 0;
            if (orderDirty != 0L) {
                // 0x20: service time with days, 0x10: service time without days
                if (hasDays) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            gradeName = null;
            time = null;
            nickname = null;
            priceText = null;
            avatar = null;
            createTimeText = null;
            phone = null;
            days = 0;
            hasDays = false;
        }

        int minutes;
        int hours;
        boolean hasHours;
        String daysText;
        // This block runs when a format bit was chosen above. Hours come from element 1 and
        // minutes from element 2, but minutes are read here only in the with-days case. For
        // example, time {1, 3, 5} sets 0x20 and formats service_time_dNhNm with 1, 3 and 5.
        if ((dirtyFlags & 0x30L) != 0L) {
            if (order != null) {
                time = order.getTime();
            }
            long withDays = dirtyFlags & 0x20L;
            if (withDays != 0L && time != null) {
                minutes = ViewDataBinding.getFromArray(time, 2);
            } else {
                minutes = 0;
            }
            if (time != null) {
                hours = ViewDataBinding.getFromArray(time, 1);
            } else {
                hours = 0;
            }
            if (withDays != 0L) {
                daysText = serviceTime.getResources().getString(R.string.service_time_dNhNm, days, hours, minutes);
            } else {
                daysText = null;
            }
            long withoutDays = dirtyFlags & 0x10L;
            if (withoutDays != 0L) {
                hasHours = hours != 0;
                if (withoutDays != 0L) {
                    // 0x8: hours and minutes, 0x4: minutes only
                    if (hasHours) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            } else {
                hasHours = false;
            }
        } else {
            daysText = null;
            hasHours = false;
            minutes = 0;
            hours = 0;
        }

        String shortText;
        String hoursText;
        // Minutes are read again because the block above left them at 0 when there were no days.
        if ((dirtyFlags & 0xcL) != 0L) {
            if (time != null) {
                minutes = ViewDataBinding.getFromArray(time, 2);
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                shortText = serviceTime.getResources().getString(R.string.service_time_m, minutes);
            } else {
                shortText = null;
            }
            hoursText = (dirtyFlags & 0x8L) != 0L
                    ? serviceTime.getResources().getString(R.string.service_time_hNm, hours, minutes)
                    : null;
        } else {
            shortText = null;
            hoursText = null;
        }
        // In the no-days case hoursText replaces shortText when hours are nonzero. Time {0, 2, 15}
        // yields service_time_hNm with 2 and 15, while {0, 0, 40} keeps service_time_m with 40.
        if ((dirtyFlags & 0x10L) != 0L) {
            if (hasHours) {
                shortText = hoursText;
            }
        } else {
            shortText = null;
        }

        long bindDirty = dirtyFlags & 0x3L;
        // Days take priority: a nonzero element 0 shows daysText, otherwise the hours or minutes
        // text is shown.
        String serviceTimeText = bindDirty != 0L ? hasDays ? daysText : shortText : null;
        if (bindDirty != 0L) {
            // Note the pairing: the formatted price goes to titleView, nickname to timeView, phone
            // to statusView, creation time to priceView and grade name to addressView.
            TextViewBindingAdapter.setText(this.titleView, priceText);
            ImageView avatarImage = this.avatarView;
            // Loads the avatar URL into avatarView, passing the ic_default_head drawable resolved
            // from the view's context.
            ImageAdapterKt.bindImageUrl(avatarImage, avatar, null,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.serviceTime, serviceTimeText);
            TextViewBindingAdapter.setText(this.timeView, nickname);
            TextViewBindingAdapter.setText(this.statusView, phone);
            TextViewBindingAdapter.setText(this.priceView, createTimeText);
            TextViewBindingAdapter.setText(this.addressView, gradeName);
        }
    }
}
