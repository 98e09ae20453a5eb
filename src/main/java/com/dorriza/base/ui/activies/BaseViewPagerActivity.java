/*
 * Builds a tabbed pager screen. Subclasses supply fragments, the page count and tab data.
 * onCreateContentView inflates the layout and places the tab bar above or below the pager
 * according to tabGravity. It then links the TabLayout to the ViewPager and installs a
 * FragmentPagerAdapter that asks getFragment and getPageCount. Tab contents come later: each list
 * emitted by getTabData is paired by index with the existing tabs and handed to makeTab.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ActivityBaseViewpagerBinding;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.List;

public abstract class BaseViewPagerActivity<VM extends UIViewModel, DATA> extends BaseActivity<VM> {
    private ViewPager viewPager;
    private TabLayout tabBar;

    public abstract Fragment getFragment(int position);

    public abstract int getPageCount();

    public abstract void makeTab(DATA data, TabLayout.Tab tab);

    public abstract LiveData<List<DATA>> getTabData();

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityBaseViewpagerBinding binding = inflateView(container, R.layout.activity_base_viewpager);
        initTabGravity(binding);
        viewPager = binding.pager;
        tabBar = binding.tabs;
        binding.tabs.setupWithViewPager(binding.pager);
        // With more than six pages the tabs scroll instead of sharing the width; six or fewer keep
        // the default mode.
        if (getPageCount() > 6) {
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 8) {
            @Override
            public Fragment getItem(int i) {
                return getFragment(i);
            }

            @Override
            public int getCount() {
                return getPageCount();
            }
        });
        // The offscreen limit equals the page count, so all pages are kept alive alongside the
        // current one instead of being destroyed when swiped away.
        binding.pager.setOffscreenPageLimit(getPageCount());
        // Tab data is matched to tabs by position. getTabAt yields null for any index past the
        // current tab count, so makeTab can receive a null tab when the list is longer than the
        // page count. A null emission is ignored.
        getTabData().observe(this, ds -> {
            if (ds == null) return;
            for (int i = 0; i < ds.size(); i++) {
                TabLayout.Tab tab = tabBar.getTabAt(i);
                makeTab(ds.get(i), tab);
            }
        });

    }

    /**
     * For Gravity.TOP the pager spans from the tabs' bottom to the parent's bottom, with the tabs
     * pinned to the top; Gravity.BOTTOM mirrors this. Any other value leaves the constraints as
     * inflated from the layout.
     */
    private void initTabGravity(ActivityBaseViewpagerBinding binding) {
        int tabGravity = tabGravity();
        ConstraintLayout.LayoutParams pagerLayoutParams = (ConstraintLayout.LayoutParams) binding.pager.getLayoutParams();
        ConstraintLayout.LayoutParams tabLayoutParams = (ConstraintLayout.LayoutParams) binding.tabs.getLayoutParams();
        if (tabGravity == Gravity.TOP) {
            pagerLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            pagerLayoutParams.topToBottom = R.id.tabs;
            binding.pager.setLayoutParams(pagerLayoutParams);
            tabLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.tabs.setLayoutParams(tabLayoutParams);
        } else if (Gravity.BOTTOM == tabGravity) {
            pagerLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            pagerLayoutParams.bottomToTop = R.id.tabs;
            binding.pager.setLayoutParams(pagerLayoutParams);
            tabLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.tabs.setLayoutParams(tabLayoutParams);
        }
    }


    public int tabGravity() {
        return Gravity.TOP;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
}
