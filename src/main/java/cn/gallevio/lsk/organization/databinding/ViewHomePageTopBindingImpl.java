/*
 * Concrete binding for view_home_page_top that maps the inflated tree into the three view fields
 * and binds no variables. mapBindings walks the root and fills a three-slot array, using viewIdMap
 * to place the title and share views. The second constructor casts those slots into the parent's
 * fields. Because nothing is bound, executeBindings only clears the flag that invalidateAll
 * raised.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public class ViewHomePageTopBindingImpl extends ViewHomePageTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Maps view ids to indexes in the bindings array, title to 1 and share to 2. These indexes
        // must match the casts in the three-argument constructor.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.share, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;


    public ViewHomePageTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 holds the root, 1 the title and 2 the share
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , includedLayouts, viewIdMap));
    }

    public ViewHomePageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, so onFieldChange
        // has no slot to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        // The root's plain tag is cleared after mapping. setRootTag below then records this
        // binding on the root view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses; hasPendingBindings() reports pending work until executeBindings() clears
            // it.
            dirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
