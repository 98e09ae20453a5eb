/*
 * Binds a History item to view_item_history by writing only its keyWord into the text view.
 * setHistory, or setVariable with BR.item, stores the item, marks bit 0 of dirtyFlags and requests
 * a rebind, and the constructor's invalidateAll marks bit 1. executeBindings snapshots and clears
 * the flags under the lock. When either bit is set, it reads keyWord from the item, or keeps null
 * when there is none, and sets that as the text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.History;

public class ViewItemHistoryBindingImpl extends ViewItemHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.delete maps to slot 2, so the delete icon is found by id and placed at bindings[2]
        // for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 2);
    }


    /**
     * Root of the layout, from slot 0.
     */
    @NonNull
    public final FrameLayout rootLayout;


    // Bit 0: the history changed; bit 1: full invalidation.
    public long dirtyFlags = -1L;

    public ViewItemHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: root at 0, keyword text at 1, delete icon at 2.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        // Only the keyword and root views have their tags reset; the delete icon is left alone
        // because it was located by id.
        this.keyWordView.setTag(null);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Sets dirtyFlags to 2, so the first pass writes the text even when no item has been set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Any other id returns false. A value that is not a History throws ClassCastException.
        if (BR.item == variableId) {
            setHistory((History) value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so no field change is ever handled.
        return false;

    }

    @Override
    public void setHistory(@Nullable History history) {
        this.mHistory = history;
        synchronized (this) {
            // Example: flags of 0 after a pass become 1 here, so hasPendingBindings returns true
            // until executeBindings runs again.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        History history = mHistory;
        java.lang.String keyWord = null;
        // Example: with flags 2 and no item, keyWord stays null and the text view is given null.
        if ((dirtyFlags & 3L) != 0L) {
            if (history != null) {
                keyWord = history.keyWord;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.keyWordView, keyWord);
        }
    }
}
