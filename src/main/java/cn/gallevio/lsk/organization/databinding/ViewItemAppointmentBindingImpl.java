/*
 * Concrete binding that fills the appointment layout from one Book. setBook and invalidateAll
 * raise a bit in dirtyFlags and request a rebind. executeBindings copies and clears the bits,
 * reads each Book property once, formats the booking time and picks the status text by booking
 * status, then writes all the views together. Two extra bits, 0x4 and 0x8, are added to the local
 * copy only, to choose between the status string and the time-out string. Beyond the parent's
 * views it keeps the root, grade and time-out views.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import cn.gallevio.lsk.organization.model.Book;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.dorriza.base.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class ViewItemAppointmentBindingImpl extends ViewItemAppointmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // line and point are the only views mapped by id, to indexes 9 and 10. These sit after the
        // root at 0 and the bound views at 1 to 8.
        viewIdMap.put(R.id.line, 9);
        viewIdMap.put(R.id.point, 10);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * These bound views have no field in the parent class, so they are assigned here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView gradeView;
    @NonNull
    public final TextView timeOutView;

    public ViewItemAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, eight bound views and the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
                , includedLayouts, viewIdMap));
    }

    public ViewItemAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (View) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        // Only bound views have their tags cleared; lineView and pointView keep theirs.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeView = (TextView) bindings[4];
        this.gradeView.setTag(null);
        this.nicknameView.setTag(null);
        this.phoneView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.timeOutView = (TextView) bindings[6];
        this.timeOutView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stored bits: 0x1 means the book was set and 0x2 forces a full rebind. 0x4 and 0x8
            // exist only in executeBindings()'s local copy.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBook(@Nullable Book book) {
        // The book is stored before bit 0x1 is raised, so the scheduled rebind reads it.
        this.mBook = book;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and zeroing under the lock means a setBook during the update raises a new
            // bit for another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        // The locals keep their defaults of null, false and 0 when the book is null, and those
        // defaults are what gets bound.
        Book book = this.mBook;
        java.lang.String bookGradeName = null;
        java.lang.String bookAvatar = null;
        java.lang.String bookPhone = null;
        boolean bookIsTimeOut = false;
        java.lang.String bookNickname = null;
        java.lang.String bookStatusStr = null;
        java.lang.String bookTimeOutStr = null;
        java.lang.String bookTimeStr = null;
        int bookBookStatus = 0;
        java.lang.String bookName = null;
        Date bookBookTime = null;

        // 0x3 covers both the book-set bit and the full-rebind bit, and either one recomputes
        // every value.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (book != null) {
                bookAvatar = book.getAvatar();
                bookPhone = book.getPhone();
                bookGradeName = book.getGradeName();
                bookIsTimeOut = book.isTimeOut();
                bookNickname = book.getNickname();
                bookName = book.getName();
                bookBookStatus = book.getBookStatus();
                bookBookTime = book.getBookTime();
            }

            // With a null book, bookBookTime stays null and is passed to DateUtil.getTimeForDate
            // as null.
            bookTimeStr = DateUtil.getTimeForDate(bookBookTime, "HH : mm");
            // A null book leaves bookBookStatus at 0, which takes the time-out branch. statusText
            // still ends up null because getTimeOutStr is guarded by book != null.
            boolean bookStatusIsZero = bookBookStatus == 0;
            // Status 0 shows the time-out text, any other status its status text.
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (bookStatusIsZero) {
                    // Exactly one of 0x8 or 0x4 is set per rebind. These bits live only in the
                    // local copy, so hasPendingBindings() never sees them.
                    dirtyFlagsLocal |= 0x8L;
                } else {
                    dirtyFlagsLocal |= 0x4L;
                }
            }
        }
        // getStatusStr is read only for a non-zero status and a non-null book.
        if ((dirtyFlagsLocal & 0x4L) != 0 && book != null) {
            bookStatusStr = book.getStatusStr();
        }
        if ((dirtyFlagsLocal & 0x8L) != 0 && book != null) {
            // getTimeOutStr is called with the argument 0 and only when the status is 0.
            bookTimeOutStr = book.getTimeOutStr(0);
        }
        java.lang.String statusText = null;
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            statusText = bookStatusStr;
        }
        // The two bits never occur together, so only one branch assigns statusText. Example:
        // status 2 sets 0x4 and shows getStatusStr(), while status 0 sets 0x8 and shows
        // getTimeOutStr(0).
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            statusText = bookTimeOutStr;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // Passes the avatar string and the ic_default_head drawable, as the third argument,
            // along with null, null and 0. What those arguments mean is set by
            // ImageAdapterKt.loadImage.
            ImageAdapterKt.loadImage(this.avatarView, bookAvatar, null, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.gradeView, bookGradeName);
            // Receives bookIsTimeOut, which is false when the book is null.
            ViewAdapterKt.isShow(this.timeOutView, bookIsTimeOut);
            TextViewBindingAdapter.setText(this.nicknameView, bookNickname);
            TextViewBindingAdapter.setText(this.phoneView, bookPhone);
            TextViewBindingAdapter.setText(this.nameView, bookName);
            TextViewBindingAdapter.setText(this.timeView, bookTimeStr);
            // All eight writes share the 0x3 check, so the views update in a single pass.
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.book == variableId) {
            // The value is cast to Book, so a value of another type throws ClassCastException.
            // Other ids return false.
            setBook((Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
