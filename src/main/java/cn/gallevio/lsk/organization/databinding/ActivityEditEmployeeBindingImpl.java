/*
 * Binds an employee-editing screen to an EditEmployeeModel and an
 * EditEmployeeActivity.ClickHandler using Android data binding. Setters and observable-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose mask matches. Edits flow back through inverse
 * listeners: the switches write customerFlag and jobFlag, the remark editor writes remark, and the
 * name, phone and employee-number editors write straight into the current Employee. The
 * constructor ends with invalidateAll, so the first pass runs under bit 0x100 and installs the
 * one-time listeners and labels.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.generated.callback.OnClickListener;
import cn.gallevio.lsk.organization.model.Employee;
import cn.gallevio.lsk.organization.ui.employee.EditEmployeeActivity;
import cn.gallevio.lsk.organization.ui.employee.EditEmployeeModel;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.TextAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.dorriza.base.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

/**
 * Implementing OnClickListener.Listener lets the three numbered callbacks built in the constructor
 * report their clicks to onItemClick.
 */
public class ActivityEditEmployeeBindingImpl extends ActivityEditEmployeeBinding  implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings receives null for
     * both.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public OnClickListenerImpl cachedClickListener;
    /**
     * These fields and cachedClickListener above hold one reusable adapter per ClickHandler
     * method. Each is created lazily in executeBindings and re-pointed at the current handler
     * whenever bit 0x80 or 0x100 is set.
     */
    public OnClickListenerImpl1 cachedClickListener1;
    public OnClickListenerImpl2 cachedClickListener2;
    public OnClickListenerImpl3 cachedClickListener3;
    public OnClickListenerImpl4 cachedClickListener4;
    public OnClickListenerImpl5 cachedClickListener5;
    public OnClickListenerImpl6 cachedClickListener6;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener runs whenever mboundView12 is toggled; it is attached only in the
            // 0x100 pass. It copies the checked state into customerFlag, whose set() marks bit
            // 0x10 and schedules a rebind.
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            EditEmployeeModel viewModel = mEmployeeModel;
            // With no model, or a model without this flag, the toggle is not stored anywhere.
            if (viewModel != null) {
                ObservableBoolean firstSwitch = viewModel.getCustomerFlag();
                if (firstSwitch != null) {
                    firstSwitch.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors firstSwitchListener for mboundView14 and jobFlag; a changed value marks bit
            // 0x8.
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            EditEmployeeModel viewModel = mEmployeeModel;
            if (viewModel != null) {
                ObservableBoolean secondSwitch = viewModel.getJobFlag();
                if (secondSwitch != null) {
                    secondSwitch.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener employeeNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the employee-number text straight into the Employee held by employeeData. A
            // plain field assignment does not go through the LiveData, so no rebind follows and
            // the edit lives only in that object.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            EditEmployeeModel viewModel = mEmployeeModel;
            if (viewModel != null) {
                LiveData<Employee> employeeData = viewModel.getEmployeeData();
                if (employeeData != null) {
                    // If the LiveData holds no Employee yet, the typed text is dropped.
                    Employee employee = employeeData.getValue();
                    if (employee != null) {
                        employee.employeeNum = callbackArg_0;
                    }
                }
            }
        }
    };
    public InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting remark marks bit 0x1. The rebind refreshes the counter in mboundView23 and
            // writes the text back to mboundView24 (mask 0x141). TextViewBindingAdapter.setText
            // skips text that is already equal, so the echo does not start another change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            EditEmployeeModel viewModel = mEmployeeModel;
            if (viewModel != null) {
                ObservableField<String> remark = viewModel.getRemark();
                if (remark != null) {
                    remark.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as employeeNumListener, storing into employee.name with no rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            EditEmployeeModel viewModel = mEmployeeModel;
            if (viewModel != null) {
                LiveData<Employee> employeeData = viewModel.getEmployeeData();
                if (employeeData != null) {
                    Employee employee = employeeData.getValue();
                    if (employee != null) {
                        employee.name = callbackArg_0;
                    }
                }
            }
        }
    };
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as employeeNumListener, storing into employee.phone.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            EditEmployeeModel viewModel = mEmployeeModel;
            if (viewModel != null) {
                LiveData<Employee> employeeData = viewModel.getEmployeeData();
                if (employeeData != null) {
                    Employee employee = employeeData.getValue();
                    if (employee != null) {
                        employee.phone = callbackArg_0;
                    }
                }
            }
        }
    };
    // State variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Avatar row; it receives the onAvatarClick listener.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Shows the birthday text built by DateUtil.getTime and receives the onBirthdayClick listener.
     */
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    /**
     * Two-way bound to customerFlag: setChecked under mask 0x150, firstSwitchListener for changes
     * back.
     */
    @NonNull
    public final Switch mboundView12;
    @NonNull
    public final TextView mboundView13;
    /**
     * Two-way bound to jobFlag: setChecked under mask 0x148, secondSwitchListener for changes
     * back.
     */
    @NonNull
    public final Switch mboundView14;
    @NonNull
    public final TextView mboundView15;
    /**
     * Its visibility goes through ViewAdapterKt.isShow with typeIsFive.
     */
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final TextView mboundView17;
    /**
     * Employee-number editor, read back by employeeNumListener.
     */
    @NonNull
    public final EditText mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final TextView mboundView23;
    /**
     * Remark editor; its hint, length filter and text all come from the model's remark fields.
     */
    @NonNull
    public final EditText mboundView24;
    @NonNull
    public final TextView mboundView26;
    /**
     * Avatar image, loaded from employee.avatar.
     */
    @NonNull
    public final CircleImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Name editor, read back by nameListener.
     */
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * Phone editor, read back by phoneListener.
     */
    @NonNull
    public final EditText mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Gender text with onSexClick; it stays empty for gender values other than 1 and 2.
     */
    @NonNull
    public final TextView mboundView9;
    // variables
    @Nullable
    public final View.OnClickListener mCallback96;
    /**
     * mCallback94 (id 1) goes on mboundView11, mCallback95 (id 2) on mboundView13 and mCallback96
     * (id 3) on mboundView15. The id selects the branch taken in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback95;
    @Nullable
    public final View.OnClickListener mCallback94;

    public ActivityEditEmployeeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
        ) {
        // The layout has 27 view slots. Index 25 is the FrameLayout handed to the superclass as
        // rootLayout.
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
        );
    }

    public ActivityEditEmployeeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
        ) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(
            bindingComponent,
            root,
            6,
            (FrameLayout) bindings[25]
        );
        // Clearing each tag removes the binding markers that mapBindings read.
        this.rootLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Switch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Switch) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 3);
        // The callbacks are created before invalidateAll, so the first executeBindings pass can
        // attach them.
        mCallback95 = new OnClickListener(this, 2);
        mCallback94 = new OnClickListener(this, 1);
        // Without this full invalidation, the one-time setup under bit 0x100 would never run.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 remark, 0x2 roleNames, 0x4 maxRemarkLength, 0x8 jobFlag, 0x10
     * customerFlag, 0x20 employeeData, 0x40 model replaced, 0x80 click handler replaced, 0x100
     * full rebind. Assigning instead of OR-ing loses nothing, because every mask that
     * executeBindings tests on the stored flags includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, since mDirtyFlags starts at -1 with all bits set, until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.employeeModel == variableId) {
            setEmployeeModel((EditEmployeeModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((EditEmployeeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeeModel(@Nullable EditEmployeeModel EmployeeModel) {
        // Bit 0x40 is part of every model-derived mask. A new model therefore refreshes all
        // model-backed views, and executeBindings moves the observable registrations onto that
        // model's fields.
        this.mEmployeeModel = EmployeeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.employeeModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable EditEmployeeActivity.ClickHandler clickHandler) {
        // Bit 0x80 appears only in mask 0x180, so a new handler rebinds the click listeners
        // without rereading the model.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so the case numbers must match those slots. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeModelRemark((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEmployeeModelStatusText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEmployeeModelRemarkMaxLength((ObservableInt) object, fieldId);
            case 3 :
                return onChangeEmployeeModelSecondSwitch((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEmployeeModelFirstSwitch((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEmployeeModelEmployeeData((MutableLiveData<Employee>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeModelRemark(ObservableField<String> EmployeeModelRemark, int fieldId) {
        // Only BR._all is acted on; set() on these observables and LiveData updates both report
        // that id. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeModelStatusText(ObservableField<String> EmployeeModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeModelRemarkMaxLength(ObservableInt EmployeeModelRemarkMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeModelSecondSwitch(ObservableBoolean EmployeeModelSecondSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeModelFirstSwitch(ObservableBoolean EmployeeModelFirstSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeModelEmployeeData(MutableLiveData<Employee> EmployeeModelEmployeeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditEmployeeModel employeeModel = mEmployeeModel;
        EditEmployeeActivity.ClickHandler clickHandler = mClickHandler;
        boolean secondSwitchChecked = false;
        boolean firstSwitchChecked = false;
        boolean typeIsFive = false;
        int type = 0;
        String remark = null;
        int remarkMaxLength = 0;
        String remarkCountText = null;
        String remarkHint = null;
        String statusText = null;
        String name = null;
        String employeeNum = null;
        String title = null;
        String positionName = null;
        String parentEmployeeName = null;
        String avatar = null;
        String phone = null;
        String birthdayText = null;
        int gender = 0;
        boolean hasUser = false;
        boolean isMan = false;

        // Mask 0x17f covers every model bit plus 0x100 but not 0x80. A change of click handler
        // alone therefore skips all model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Mask 0x145 means full rebind, model replaced, maxRemarkLength or remark, because the
            // counter text depends on both observables.
            if ((dirtyFlags & 0x145L) != 0) {
                ObservableField<String> employeeModelRemark = null;
                ObservableInt employeeModelRemarkMaxLength = null;

                    if (employeeModel != null) {
                        employeeModelRemark = employeeModel.getRemark();
                        employeeModelRemarkMaxLength = employeeModel.getMaxRemarkLength();
                    }
                    // These calls move slots 0 and 2 to the current model's observables, or clear
                    // them when there is none. Later set() calls on those observables then reach
                    // onFieldChange.
                    updateRegistration(0, employeeModelRemark);
                    updateRegistration(2, employeeModelRemarkMaxLength);


                    if (employeeModelRemark != null) {
                        remark = employeeModelRemark.get();
                    }
                    if (employeeModelRemarkMaxLength != null) {
                        remarkMaxLength = employeeModelRemarkMaxLength.get();
                    }
                    // Example: remark "abc" with a max length of 200 formats R.string.numberTexy
                    // with 3 and 200. A null remark counts as 0.
                    int remarkLength = remark != null ? remark.length() : 0;
                    remarkCountText = mboundView23.getResources().getString(R.string.numberTexy, remarkLength, remarkMaxLength);
                // The hint depends only on the max length, so bit 0x1 (a remark edit) does not
                // rebuild it.
                if ((dirtyFlags & 0x144L) != 0) {
                    remarkHint = mboundView24.getResources().getString(R.string.employeeRemarkHint, remarkMaxLength);
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<String> employeeModelStatusText = null;

                    if (employeeModel != null) {
                        employeeModelStatusText = employeeModel.getRoleNames();
                    }
                    // The roleNames text is later shown in mboundView11 under mask 0x142.
                    updateRegistration(1, employeeModelStatusText);


                    if (employeeModelStatusText != null) {
                        statusText = employeeModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x140L) != 0) {

                    if (employeeModel != null) {
                        // targetType is a plain getter with no registration. Changes to it show up
                        // only when the model is replaced or everything is invalidated.
                        type = employeeModel.getTargetType();
                    }
                    typeIsFive = type == 5;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean employeeModelSecondSwitch = null;

                    if (employeeModel != null) {
                        employeeModelSecondSwitch = employeeModel.getJobFlag();
                    }
                    updateRegistration(3, employeeModelSecondSwitch);


                    if (employeeModelSecondSwitch != null) {
                        secondSwitchChecked = employeeModelSecondSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableBoolean employeeModelFirstSwitch = null;

                    if (employeeModel != null) {
                        employeeModelFirstSwitch = employeeModel.getCustomerFlag();
                    }
                    updateRegistration(4, employeeModelFirstSwitch);


                    if (employeeModelFirstSwitch != null) {
                        firstSwitchChecked = employeeModelFirstSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<Employee> employeeModelEmployeeData = null;
                Employee employee = null;
                long userId = 0L;
                Date birthday = null;

                    if (employeeModel != null) {
                        employeeModelEmployeeData = employeeModel.getEmployeeData();
                    }
                    // LiveData slots are observed through the binding's lifecycle owner, as with
                    // any data-binding LiveData expression.
                    updateLiveDataRegistration(5, employeeModelEmployeeData);


                    if (employeeModelEmployeeData != null) {
                        employee = employeeModelEmployeeData.getValue();
                    }
                    // With no Employee, every value keeps its default: null strings, userId 0 and
                    // gender 0. hasUser and isMan are then false.
                    if (employee != null) {
                        name = employee.name;
                        title = employee.title;
                        avatar = employee.avatar;
                        positionName = employee.positionName;
                        parentEmployeeName = employee.parentEmployeeName;
                        userId = employee.userId;
                        birthday = employee.birthday;
                        phone = employee.phone;
                        gender = employee.gender;
                        employeeNum = employee.employeeNum;
                    }
                    hasUser = userId > 0L;
                    birthdayText = DateUtil.getTime(birthday);
                    isMan = gender == 1;

                // Bits 0x800 (no user) and 0x200 (not gender 1) exist only in this local copy.
                // They gate the values derived after the batch.
                if ((dirtyFlags & 0x160L) != 0) {
                    if (hasUser) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    if (isMan) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished
        OnClickListenerImpl clickHandlerPositionClick = null;
        OnClickListenerImpl1 clickHandlerAvatarClick = null;
        OnClickListenerImpl2 clickHandlerSubmitClick = null;
        OnClickListenerImpl3 clickHandlerBirthdayClick = null;
        OnClickListenerImpl4 clickHandlerTitleClick = null;
        OnClickListenerImpl5 clickHandlerGenderClick = null;
        OnClickListenerImpl6 clickHandlerParentEmployeeClick = null;
        // When the handler is null, all seven locals stay null, and the views below get null
        // listeners, which removes the earlier ones.
        if ((dirtyFlags & 0x180L) != 0 && clickHandler != null) {
            // setValue re-points the cached object and returns it, so each rebind reuses the same
            // listener instances.
            clickHandlerPositionClick = (((cachedClickListener == null) ? (cachedClickListener = new OnClickListenerImpl()) : cachedClickListener).setValue(clickHandler));
            clickHandlerAvatarClick = (((cachedClickListener1 == null) ? (cachedClickListener1 = new OnClickListenerImpl1()) : cachedClickListener1).setValue(clickHandler));
            clickHandlerSubmitClick = (((cachedClickListener2 == null) ? (cachedClickListener2 = new OnClickListenerImpl2()) : cachedClickListener2).setValue(clickHandler));
            clickHandlerBirthdayClick = (((cachedClickListener3 == null) ? (cachedClickListener3 = new OnClickListenerImpl3()) : cachedClickListener3).setValue(clickHandler));
            clickHandlerTitleClick = (((cachedClickListener4 == null) ? (cachedClickListener4 = new OnClickListenerImpl4()) : cachedClickListener4).setValue(clickHandler));
            clickHandlerGenderClick = (((cachedClickListener5 == null) ? (cachedClickListener5 = new OnClickListenerImpl5()) : cachedClickListener5).setValue(clickHandler));
            clickHandlerParentEmployeeClick = (((cachedClickListener6 == null) ? (cachedClickListener6 = new OnClickListenerImpl6()) : cachedClickListener6).setValue(clickHandler));
        }
        // type != 5, read again from the model when there is one
        boolean typeIsNotFive = (dirtyFlags & 0x800L) != 0 && (employeeModel != null ? employeeModel.getTargetType() : type) != 5;
        // Gender 1 gives R.string.man, and gender 2 reaches this branch through bit 0x200 and
        // gives R.string.woman. Any other value leaves genderText null. Example: gender 2 sets
        // 0x200, isWoman is true, and womanText becomes the woman string.
        String womanText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            boolean isWoman = gender == 2;
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isWoman ? 0x4000L : 0x2000L;
            }
            if (isWoman) {
                womanText = mboundView9.getResources().getString(R.string.woman);
            }
        }
        String genderText = null;
        boolean showBottomLayout = false;
        // Examples: userId 0 with targetType 5 sets 0x800, so typeIsNotFive is false and the flag
        // is false. userId 0 with type 3 gives true. Any userId above 0 gives true without reading
        // the type.
        if ((dirtyFlags & 0x160L) != 0) {
            genderText = isMan ? mboundView9.getResources().getString(R.string.man) : womanText;
            // The bottom bar is gone for a linked user (userId > 0) and outside stores (type != 5):
            // only a store's employee without a user (new, or invited and not joined) has it.
            showBottomLayout = hasUser ? true : typeIsNotFive;
        }

        if ((dirtyFlags & 0x160L) != 0) {
            // The flag is passed to ViewAdapterKt.gone for rootLayout. The setters below write the
            // Employee values, which are null when no Employee is loaded.
            ViewAdapterKt.gone(this.rootLayout, showBottomLayout);
            TextViewBindingAdapter.setText(this.mboundView10, birthdayText);
            TextViewBindingAdapter.setText(this.mboundView18, employeeNum);
            TextViewBindingAdapter.setText(this.mboundView20, title);
            TextViewBindingAdapter.setText(this.mboundView21, positionName);
            TextViewBindingAdapter.setText(this.mboundView22, parentEmployeeName);
            ImageView avatarView = this.mboundView3;
            // The ic_default_head drawable goes in both drawable slots; the last two arguments are
            // null and 0.
            ImageAdapterKt.loadImage(avatarView, avatar, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_default_head),
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.mboundView5, name);
            TextViewBindingAdapter.setText(this.mboundView7, phone);
            TextViewBindingAdapter.setText(this.mboundView9, genderText);
        }
        // The listeners are set even when null, so replacing the handler with null detaches every
        // click.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView1.setOnClickListener(clickHandlerAvatarClick);
            this.mboundView10.setOnClickListener(clickHandlerBirthdayClick);
            this.mboundView20.setOnClickListener(clickHandlerTitleClick);
            this.mboundView21.setOnClickListener(clickHandlerPositionClick);
            this.mboundView22.setOnClickListener(clickHandlerParentEmployeeClick);
            this.mboundView26.setOnClickListener(clickHandlerSubmitClick);
            this.mboundView9.setOnClickListener(clickHandlerGenderClick);
        }
        // This block runs only on a full invalidation. It attaches the numbered callbacks, the
        // two-way listeners and the fixed HTML labels, none of which depend on the model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback94);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, firstSwitchListener);
            this.mboundView13.setOnClickListener(mCallback95);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, secondSwitchListener);
            this.mboundView15.setOnClickListener(mCallback96);
            TextView employeeNumLabel = this.mboundView17;
            // The label comes from a string resource rendered through TextAdapterKt.setHtml.
            TextAdapterKt.setHtml(employeeNumLabel, employeeNumLabel.getResources().getString(R.string.fill_employee_num));
            // Passing the inverse listener as the last argument makes every text change run
            // employeeNumListener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, employeeNumListener);
            TextView titleLabel = this.mboundView19;
            TextAdapterKt.setHtml(titleLabel, titleLabel.getResources().getString(R.string.fill_employee_title));
            TextView avatarLabel = this.mboundView2;
            TextAdapterKt.setHtml(avatarLabel, avatarLabel.getResources().getString(R.string.fill_employee_avatar));
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, remarkListener);
            TextView nameLabel = this.mboundView4;
            TextAdapterKt.setHtml(nameLabel, nameLabel.getResources().getString(R.string.fill_employee_name));
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, nameListener);
            TextView phoneLabel = this.mboundView6;
            TextAdapterKt.setHtml(phoneLabel, phoneLabel.getResources().getString(R.string.fill_employee_phone));
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, phoneListener);
            TextView genderLabel = this.mboundView8;
            TextAdapterKt.setHtml(genderLabel, genderLabel.getResources().getString(R.string.fill_employee_gender));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, statusText);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // setChecked leaves the switch alone when its state already matches, so echoing a
            // toggle back does not loop through firstSwitchListener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, firstSwitchChecked);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, secondSwitchChecked);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // typeIsFive is true only when targetType is exactly 5.
            ViewAdapterKt.isShow(this.mboundView16, typeIsFive);
        }
        if ((dirtyFlags & 0x145L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, remarkCountText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The hint and the length filter use the same remarkMaxLength, which is 0 when there
            // is no model.
            this.mboundView24.setHint(remarkHint);
            TextAdapterKt.setLengthFilter(this.mboundView24, remarkMaxLength, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Mask 0x141 means any remark change, including ones typed by the user and echoed back
            // through remarkListener.
            TextViewBindingAdapter.setText(this.mboundView24, remark);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 both open the role handler with the current Employee. Id 3 reports the
        // jobFlag value read at click time.
        switch(sourceId) {
            case 1:
            case 2: {
                EditEmployeeModel employeeModel = mEmployeeModel;
                EditEmployeeActivity.ClickHandler clickHandler = mClickHandler;
                // Both the handler and the model are required. An empty LiveData still passes a
                // null Employee to onRoleClick.
                if (clickHandler != null && employeeModel != null) {
                    LiveData<Employee> employeeData = employeeModel.getEmployeeData();
                    if (employeeData != null) {
                        clickHandler.onRoleClick(callbackArg_0, employeeData.getValue());
                    }
                }
                break;
            }
            case 3: {
                EditEmployeeModel employeeModel = mEmployeeModel;
                EditEmployeeActivity.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null && employeeModel != null) {
                    ObservableBoolean secondSwitch = employeeModel.getJobFlag();
                    if (secondSwitch != null) {
                        clickHandler.onJobToggle(secondSwitch.get());
                    }
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        /**
         * onClick calls value with no null check. It relies on executeBindings attaching this
         * object only after setValue was given a non-null handler.
         */
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl6 setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSuperiorClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl6, dispatching to onSexClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl5 setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSexClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl6, dispatching to onStoreTitleClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl4 setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onStoreTitleClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl6, dispatching to onBirthdayClick; it is attached to
     * mboundView10.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl3 setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBirthdayClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl6, dispatching to onSaveClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl2 setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSaveClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl6, dispatching to onAvatarClick; it is attached to
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAvatarClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl6, dispatching to onPositionClick; it is attached to
     * mboundView21.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public EditEmployeeActivity.ClickHandler value;

        public OnClickListenerImpl setValue(EditEmployeeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPositionClick(arg0);
        }
    }
}
