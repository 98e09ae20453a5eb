/*
 * Fills a team row from an OrganizationTeam: avatar URL, name, income, a formatted date and four
 * counts (emps, stores, empBs, vips), each written through a format string. The constructor takes
 * 14 slots from mapBindings, keeps four extra TextViews of its own and passes the rest to the
 * superclass. setTeam and invalidateAll raise dirty bits under the lock, and executeBindings
 * clears them and rewrites every bound view when bit 0x1 or 0x2 was set. The type icon and the
 * four type labels are only located by id and are not written here.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.OrganizationTeam;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemTeamBindingImpl extends ViewItemTeamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id alone get slots 9 to 13: team_type becomes the type icon, then
        // team_type_one to team_type_four become the four type labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_type, 9);
        sViewsWithIds.put(R.id.team_type_one, 10);
        sViewsWithIds.put(R.id.team_type_two, 11);
        sViewsWithIds.put(R.id.team_type_three, 12);
        sViewsWithIds.put(R.id.team_type_four, 13);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView storesText;
    @NonNull
    public final TextView empBsText;
    @NonNull
    public final TextView vipsText;

    public ViewItemTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 8 are bound views, and slots 9 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ViewItemTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.avatar.setTag(null);
        this.income.setTag(null);
        this.name.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.storeText = (TextView) bindings[5];
        this.storeText.setTag(null);
        this.storesText = (TextView) bindings[6];
        this.storesText.setTag(null);
        this.empBsText = (TextView) bindings[7];
        this.empBsText.setTag(null);
        this.time.setTag(null);
        this.vipsText = (TextView) bindings[8];
        this.vipsText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // The team arrives under BR.item; anything other than an OrganizationTeam or null makes
        // the cast throw.
        if (BR.item == variableId) {
            setTeam((OrganizationTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable OrganizationTeam Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTeam during this pass schedules a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrganizationTeam team = mTeam;
        String teamAvatar = null;
        String teamEmps = null;
        String teamVips = null;
        String teamIncomes = null;
        String teamDate = null;
        String teamEmpBs = null;
        String teamName = null;
        String teamStores = null;
        String empsString = null;
        String vipsString = null;
        String incomeString = null;
        String timeString = null;
        String empBsString = null;
        String storesString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null team leaves all eight values null, yet the format strings below are still
            // applied with null arguments.
            if (team != null) {
                teamAvatar = team.getAvatar();
                teamEmps = team.getEmps();
                teamVips = team.getVips();
                teamIncomes = team.getIncomes();
                teamDate = team.formatDate();
                teamEmpBs = team.getEmpBs();
                teamName = team.getName();
                teamStores = team.getStores();
            }

            // Note the pairing: emps go into storeText and stores into storesText, and all four
            // counts share the mine_team_store format.
            empsString = storeText.getResources().getString(R.string.mine_team_store, teamEmps);
            vipsString = vipsText.getResources().getString(R.string.mine_team_store, teamVips);
            incomeString = income.getResources().getString(R.string.mine_team_income, teamIncomes);
            // The date comes from team.formatDate() and is wrapped by the mine_team_time string.
            timeString = time.getResources().getString(R.string.mine_team_time, teamDate);
            empBsString = empBsText.getResources().getString(R.string.mine_team_store, teamEmpBs);
            storesString = storesText.getResources().getString(R.string.mine_team_store, teamStores);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.storeText, empsString);
            TextViewBindingAdapter.setText(this.storesText, storesString);
            TextViewBindingAdapter.setText(this.empBsText, empBsString);
            TextViewBindingAdapter.setText(this.vipsText, vipsString);
            // Loads the avatar URL into avatar with no drawable arguments.
            ImageAdapterKt.bindImageUrl(this.avatar, teamAvatar, null, null, null, 0);
            TextViewBindingAdapter.setText(this.income, incomeString);
            TextViewBindingAdapter.setText(this.name, teamName);
            TextViewBindingAdapter.setText(this.time, timeString);
        }
    }
}
