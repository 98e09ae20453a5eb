package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.BR;
import com.dorriza.base.R;
import com.dorriza.base.model.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView adapter over a list of groups, with data-binding layouts for group and child
 * rows. The group's value (Group.group) and each child are set as the layouts' item variable before
 * onBindGroup / onBindData run. Subclasses say how a group holds its children.
 */
public abstract class SimpleExpandableAdapter<G, Child> extends BaseExpandableListAdapter {

    private final List<Group<G, Child>> groupDataList = new ArrayList<>();

    public abstract int getChildrenCount(Group<G, Child> group, int groupPosition);

    public abstract Child getChild(Group<G, Child> group, int groupPosition, int childPosition);

    @LayoutRes
    protected abstract int getGroupLayoutId(int groupPosition);

    @LayoutRes
    protected abstract int getChildLayoutId(int groupPosition, int childPosition);

    /**
     * Called after the group value is set as the item variable and before the pending bindings run.
     */
    protected void onBindGroup(ViewDataBinding binding, G data, int groupPosition) {
    }

    /**
     * Called after the child is set as the item variable and before the pending bindings run.
     */
    protected void onBindData(ViewDataBinding binding, Child data, int groupPosition, int childPosition) {
    }

    public List<Group<G, Child>> getGroupDataList() {
        return groupDataList;
    }

    /**
     * Adds ready-made groups after the current ones and redraws.
     */
    public void appendData(List<Group<G, Child>> groups) {
        groupDataList.addAll(groups);
        notifyDataSetChanged();
    }

    public void clear() {
        groupDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getChildrenCount(groupDataList.get(groupPosition), groupPosition);
    }

    @Override
    public G getGroup(int groupPosition) {
        return groupDataList.get(groupPosition).group;
    }

    @Override
    public Child getChild(int groupPosition, int childPosition) {
        return getChild(groupDataList.get(groupPosition), groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding binding = obtainBinding(getGroupLayoutId(groupPosition), convertView, parent);
        G data = getGroup(groupPosition);
        binding.setVariable(BR.item, data);
        onBindGroup(binding, data, groupPosition);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewDataBinding binding = obtainBinding(getChildLayoutId(groupPosition, childPosition), convertView, parent);
        Child data = getChild(groupPosition, childPosition);
        binding.setVariable(BR.item, data);
        onBindData(binding, data, groupPosition, childPosition);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Reuses convertView when it was inflated from the same layout, else inflates a new row.
     */
    private ViewDataBinding obtainBinding(int layoutId, View convertView, ViewGroup parent) {
        ViewDataBinding binding = null;
        if (convertView != null && Integer.valueOf(layoutId).equals(convertView.getTag(R.id.simple_adapter_layout))) {
            binding = DataBindingUtil.getBinding(convertView);
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            binding.getRoot().setTag(R.id.simple_adapter_layout, layoutId);
        }
        return binding;
    }
}
