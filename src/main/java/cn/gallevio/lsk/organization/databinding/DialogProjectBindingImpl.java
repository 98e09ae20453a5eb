/*
 * Keeps the project dialog's cover image, name text and price text in step with its StoreService
 * variable. The constructor maps six slots and then sets the invalidate-all bit: the root and
 * three tagged views are found by binding tag, and the list and save button by id. setProject
 * stores the project, sets its own bit, notifies observers and schedules a pass. executeBindings
 * snapshots and clears the mask under the lock, reads the cover, price string and name from the
 * project if one is present, and pushes them into the three views.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import cn.gallevio.lsk.organization.model.StoreService;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

public class DialogProjectBindingImpl extends DialogProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list and the save button are found by id; slots 1 to 3 come from binding tags on
     * the image and the two texts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags on the bound views are cleared after mapping, so the views no longer carry the
        // layout's binding markers.
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces all three views to rebind on the next pass.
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
        if (BR.project == variableId) {
            setProject((StoreService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProject(@Nullable StoreService Project) {
        this.mProject = Project;
        synchronized(this) {
            // Bit 0 marks the project as changed; the lock is the same one executeBindings uses to
            // read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered for the project property see the change before the views
        // refresh.
        notifyPropertyChanged(BR.project);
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
        // Read once, so all three views use the same project even if setProject replaces it during
        // the pass.
        StoreService project = mProject;
        String projectCover = null;
        String projectPriceStr = null;
        String projectName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null project leaves all three locals null, so the image loader gets a null
                // cover and both texts get null.
                if (project != null) {
                    // read project.cover
                    projectCover = project.cover;
                    // read project.getPriceStr()
                    projectPriceStr = project.getPriceStr();
                    // read project.name
                    projectName = project.name;
                }
        }
        // The same 0x3 mask applies: flags of 0x1 after setProject or 0x2 after invalidateAll both
        // update the views, and 0 skips this step.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover string is passed with null and zero for the loader's remaining arguments.
            ImageAdapterKt.loadImage(this.coverImage, projectCover, null, null, null, 0);
            TextViewBindingAdapter.setText(this.priceText, projectPriceStr);
            TextViewBindingAdapter.setText(this.nameText, projectName);
        }
    }
    // bit 0 (0x1L): project changed, bit 1 (0x2L): invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
