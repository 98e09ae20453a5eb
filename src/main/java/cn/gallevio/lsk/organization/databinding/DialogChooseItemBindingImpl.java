/*
 * Binds the choose dialog's title from choiceType and exposes the cancel, complete and list views
 * by id. Construction maps the inflated tree into five slots, clears their binding tags and
 * requests a first bind. setChoiceType or setVariable sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and writes the resolved
 * title string into the title view.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

/**
 * Titles the choose dialog from choiceType: 2 gives the sales title, any other value (or none) the
 * technician title.
 */
public class DialogChooseItemBindingImpl extends DialogChooseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings fills. Slot 0 is the root and
        // slot 1 the title view, which has no id here and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.complete, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DialogChooseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array size for slots 0 to 4. The base receives 0 local fields, so no
        // observable field is ever watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the title is bound on the first pass even if choiceType
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2 alone, which the 0x3 mask in
                // executeBindings still matches.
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
        // Returns true only for the choiceType id, so callers can tell that any other variable was
        // ignored.
        if (BR.choiceType == variableId) {
            setChoiceType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoiceType(@Nullable java.lang.Integer ChoiceType) {
        this.mChoiceType = ChoiceType;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // set made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choiceType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means each change is consumed by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer choiceType = mChoiceType;
        int androidxDatabindingViewDataBindingSafeUnboxChoiceType = 0;
        boolean choiceTypeInt2 = false;
        java.lang.String choiceTypeInt2MboundView1AndroidStringChooseItemSaleMboundView1AndroidStringChooseItemTechnician = null;

        // Mask 0x3 covers both the choiceType bit and the invalidate-all bit. For example,
        // setChoiceType(2) leaves 0x1, unboxes to 2 and picks choose_item_sale, while
        // setChoiceType(5) picks choose_item_technician.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(choiceType)
                androidxDatabindingViewDataBindingSafeUnboxChoiceType = androidx.databinding.ViewDataBinding.safeUnbox(choiceType);


                // read androidx.databinding.ViewDataBinding.safeUnbox(choiceType) == 2
                choiceTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxChoiceType) == (2);

                // read choiceType == 2 ? @string/choose_item_sale : @string/choose_item_technician
                choiceTypeInt2MboundView1AndroidStringChooseItemSaleMboundView1AndroidStringChooseItemTechnician = ((choiceTypeInt2) ? (mboundView1.getResources().getString(R.string.choose_item_sale)) : (mboundView1.getResources().getString(R.string.choose_item_technician)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the computation, so the text is written only on a pass
            // that recomputed it.
            TextViewBindingAdapter.setText(this.mboundView1, choiceTypeInt2MboundView1AndroidStringChooseItemSaleMboundView1AndroidStringChooseItemTechnician);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceType
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
