package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.dorriza.base.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter with one data-binding page per item. Each item is set as the page layout's
 * item variable before onBindData runs.
 */
public abstract class SimplePagerAdapter<T> extends PagerAdapter {

    private final List<T> dataList = new ArrayList<>();

    @LayoutRes
    protected abstract int getLayoutId(int position);

    /**
     * Called after the item variable is set and before the pending bindings run.
     */
    protected void onBindData(ViewDataBinding binding, T data, int position) {
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                getLayoutId(position), container, false);
        T item = dataList.get(position);
        binding.setVariable(BR.item, item);
        onBindData(binding, item, position);
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
