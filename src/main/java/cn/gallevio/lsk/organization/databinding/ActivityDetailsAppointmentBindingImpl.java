/*
 * Binds an appointment details screen. The constructor maps the inflated view tree into fields,
 * and a dirty-flag word records which of the two variables, book or click handler, has changed. On
 * each rebind the book's values go into texts, images and visibility, and the handler's five
 * methods become click listeners. Setters only mark a flag and request a rebind; executeBindings
 * later reads and clears the flags under the object's lock and touches only the views whose
 * variable changed. Flag 0x4 forces both parts at once, which is how the first bind after
 * construction fills every view.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Book;
import cn.gallevio.lsk.organization.ui.appointment.details.AppointmentDetailsActivity;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.dorriza.base.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows one appointment (book) and wires the five actions of the details screen to the click
 * handler. Refuse and accept show only while the book awaits confirmation (status 3); billing
 * shows only while the book can still be served (canBook).
 */
public class ActivityDetailsAppointmentBindingImpl extends ActivityDetailsAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take slots 17 to 20, after the root (0) and the
        // sixteen bound views (1 to 16), so mapBindings gets 21 slots.
        sViewsWithIds = new SparseIntArray();
        // These four views get fields in the base binding but have no expressions. Their slot
        // numbers must match the indexes cast in the private constructor: divider1 at 18 becomes
        // its fifth view argument, divider2 at 19 the sixth and status_image at 17 the thirteenth.
        sViewsWithIds.put(R.id.status_image, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.divider3, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound views without an id are held only here, by slot. Slot 7 gets the WeChat listener, 9
     * the price text, and 14 and 15 the refuse and cancel listeners plus the status-3 visibility.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnRefuseClickAndroidViewViewOnClickListener;
    /**
     * Like the refuse field above, each of these listener fields is created on the first rebind
     * that has a handler and is then reused. Setting a new handler only repoints the existing
     * object instead of allocating another.
     */
    @Nullable
    private OnClickListenerImpl1 mClickHandlerOnCancelClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickHandlerOnCallClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickHandlerOnBillingClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickHandlerOnWeChatClickAndroidViewViewOnClickListener;

    public ActivityDetailsAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 21 slots from the layout's binding tags and the
        // sViewsWithIds ids; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: Book is a plain model, so a new book is shown only through setBook.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[11]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, so these views no longer carry layout
        // tags. setRootTag then links the root view back to this binding.
        this.actionText.setTag(null);
        this.addressText.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarImage2.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.nameText.setTag(null);
        this.orderText.setTag(null);
        this.phoneTitle.setTag(null);
        this.phone.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all flag set, so the first executeBindings fills all views
        // even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 lies in both the book mask 0x5 and the handler
                // mask 0x6, so every part runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.book == variableId) {
            setBook((Book) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((AppointmentDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable Book Book) {
        // Stores the book, marks flag 0x1, tells property listeners that BR.book changed and
        // schedules a rebind. The views change only when executeBindings runs, not during this
        // call. A later null book clears every text and passes false to isShow for the three
        // conditional views.
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable AppointmentDetailsActivity.ClickHandler ClickHandler) {
        // Flag 0x2 makes the next rebind reattach all five listeners. A null handler leaves every
        // listener local null, so the views lose their listeners.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals; each dirty section below uses only these
        // copies.
        Book book = mBook;
        AppointmentDetailsActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String bookStatusStr = null;
        java.util.Date bookBookTime = null;
        java.lang.String bookBookTimeFormatted = null;
        java.lang.String bookAvatar = null;
        java.lang.String bookNickname = null;
        java.lang.String bookPhone = null;
        java.lang.String bookTitle = null;
        java.lang.String bookPriceStr = null;
        java.lang.String bookAddress = null;
        java.lang.String bookEmployeeAvatar = null;
        java.lang.String bookEmployeeName = null;
        java.lang.String bookRemark = null;
        int bookBookStatus = 0;
        boolean bookBookStatusInt3 = false;
        boolean bookCanBook = false;
        android.view.View.OnClickListener clickHandlerOnRefuseClick = null;
        android.view.View.OnClickListener clickHandlerOnCancelClick = null;
        android.view.View.OnClickListener clickHandlerOnCallClick = null;
        android.view.View.OnClickListener clickHandlerOnBillingClick = null;
        android.view.View.OnClickListener clickHandlerOnWeChatClick = null;

        // Book values are read when the book changed (0x1) or everything was invalidated (0x4).
        // bookBookStatusInt3 is true only for a status of exactly 3. A book with status 3 shows
        // mboundView14 and 15; status 2 hides both. The book time is formatted by
        // DateUtil.getTimeForDate with the pattern year-month-day and 24-hour hours and minutes.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no book every text is cleared, the status counts as 0 and neither the
                // refuse/accept pair nor billing shows.
                if (book != null) {
                    // read book.statusStr
                    bookStatusStr = book.getStatusStr();
                    // read book.bookTime
                    bookBookTime = book.getBookTime();
                    // read book.avatar
                    bookAvatar = book.getAvatar();
                    // read book.nickname
                    bookNickname = book.getNickname();
                    // read book.phone
                    bookPhone = book.getPhone();
                    // read book.title
                    bookTitle = book.getTitle();
                    // read book.priceStr
                    bookPriceStr = book.getPriceStr();
                    // read book.address
                    bookAddress = book.getAddress();
                    // read book.employeeAvatar
                    bookEmployeeAvatar = book.getEmployeeAvatar();
                    // read book.employeeName
                    bookEmployeeName = book.getEmployeeName();
                    // read book.remark
                    bookRemark = book.getRemark();
                    // read book.bookStatus
                    bookBookStatus = book.getBookStatus();
                    // read book.canBook()
                    bookCanBook = book.canBook();
                }


                // read DateUtil.getTimeForDate(book.bookTime, "yyyy-MM-dd HH:mm")
                bookBookTimeFormatted = DateUtil.getTimeForDate(bookBookTime, "yyyy-MM-dd HH:mm");
                // read book.bookStatus == 3
                bookBookStatusInt3 = (bookBookStatus) == (3);
        }
        // Listeners are built when the handler changed (0x2) or everything was invalidated. Each
        // setValue points a reused listener at the current handler and returns that listener,
        // because the handler is non-null inside this branch.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::onRefuseClick
                    clickHandlerOnRefuseClick = (((mClickHandlerOnRefuseClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnRefuseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnRefuseClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onCancelClick
                    clickHandlerOnCancelClick = (((mClickHandlerOnCancelClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnCancelClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onCallClick
                    clickHandlerOnCallClick = (((mClickHandlerOnCallClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnCallClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onBillingClick
                    clickHandlerOnBillingClick = (((mClickHandlerOnBillingClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBillingClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnBillingClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onWeChatClick
                    clickHandlerOnWeChatClick = (((mClickHandlerOnWeChatClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnWeChatClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnWeChatClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Book values are applied only in the book pass. Each avatar is loaded through
            // bindImageUrl with the ic_default_head drawable, which is resolved from that view's
            // own context on every rebind.
            TextViewBindingAdapter.setText(this.statusText, bookStatusStr);
            TextViewBindingAdapter.setText(this.timeText, bookBookTimeFormatted);
            ImageAdapterKt.bindImageUrl(this.avatarImage, bookAvatar, null, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.nameText, bookNickname);
            TextViewBindingAdapter.setText(this.phone, bookPhone);
            TextViewBindingAdapter.setText(this.orderText, bookTitle);
            TextViewBindingAdapter.setText(this.mboundView9, bookPriceStr);
            TextViewBindingAdapter.setText(this.addressText, bookAddress);
            ImageAdapterKt.bindImageUrl(this.avatarImage2, bookEmployeeAvatar, null, AppCompatResources.getDrawable(this.avatarImage2.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.job, bookEmployeeName);
            TextViewBindingAdapter.setText(this.remarkText, bookRemark);
            // Visibility follows the two derived booleans: the refuse/cancel pair follows status
            // 3, and the billing action text follows canBook. For example, a book with status 3
            // and canBook false shows the pair but not the billing text.
            ViewAdapterKt.isShow(this.mboundView14, bookBookStatusInt3);
            ViewAdapterKt.isShow(this.mboundView15, bookBookStatusInt3);
            ViewAdapterKt.isShow(this.actionText, bookCanBook);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These calls run in the handler pass: phoneTitle calls, mboundView7 opens WeChat, 14
            // refuses, 15 cancels and actionText bills. With no handler, every local here is null
            // and all five views lose their listeners.
            this.phoneTitle.setOnClickListener(clickHandlerOnCallClick);
            this.mboundView7.setOnClickListener(clickHandlerOnWeChatClick);
            this.mboundView14.setOnClickListener(clickHandlerOnRefuseClick);
            this.mboundView15.setOnClickListener(clickHandlerOnCancelClick);
            this.actionText.setOnClickListener(clickHandlerOnBillingClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts View.OnClickListener to one handler method. The binding sets value before it
         * attaches this listener to a view.
         */
        private AppointmentDetailsActivity.ClickHandler value;
        public OnClickListenerImpl setValue(AppointmentDetailsActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields null instead of this listener, so setOnClickListener would
            // receive null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the handler's refuse method.
            this.value.onRefuseClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onCancelClick for mboundView15.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AppointmentDetailsActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(AppointmentDetailsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onCallClick for phoneTitle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AppointmentDetailsActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(AppointmentDetailsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBillingClick for actionText.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AppointmentDetailsActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(AppointmentDetailsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBillingClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onWeChatClick for mboundView7.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AppointmentDetailsActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(AppointmentDetailsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeChatClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
