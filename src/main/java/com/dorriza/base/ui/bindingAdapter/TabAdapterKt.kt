/*
 * Styles TabLayout tabs through a TabStyle stored in the layout's tag under R.id.tabSelect. That
 * TabStyle is registered as a tab-selected listener and as a page-change listener on the pager.
 * bindTabStyle creates it only on the first call. Later calls find the tag and return, so changed
 * attribute values are not applied. bindViewPager attaches the stored style's page listener before
 * calling setupWithViewPager.
 */
package com.dorriza.base.ui.bindingAdapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.R

@BindingAdapter(
    value = arrayOf(
        "tabTextSize", "tabTextSelectedSize", "tabTextColor",
        "tabSelectedTextColor",
        "tabTextStyle",
        "tabSelectedTextStyle",
        "tabIconTint"
    ),
    requireAll = false
)
fun bindTabStyle(
    layout: TabLayout,
    tabTextSize: Int = -1,
    tabTextSelectedSize: Int = -1,
    tabTextColor: Int = -1,
    tabSelectedTextColor: Int = -1,
    tabTextStyle: Int = 0,
    tabSelectedTextStyle: Int = 0,
    tabIconTint: Int = -1
) {
    // The tag keeps one TabStyle per layout, so listeners are added only once.
    var tabSelect: TabStyle? = layout.getTag(R.id.tabSelect) as? TabStyle
    if (null == tabSelect) {
        tabSelect = TabStyle(tabTextSize, tabTextSelectedSize, tabTextColor, tabSelectedTextColor, tabTextStyle, tabSelectedTextStyle, tabIconTint)
        layout.setTag(R.id.tabSelect, tabSelect)
        layout.addOnTabSelectedListener(tabSelect.tabSelectListener)
        // Reflection reads TabLayout's private viewPager field to hook a pager attached earlier.
        // getDeclaredField checks only the runtime class, so a subclass without this field throws
        // NoSuchFieldException.
        val pagerField = layout.javaClass.getDeclaredField("viewPager")
        pagerField.isAccessible = true
        (pagerField.get(layout) as? ViewPager)?.apply {
            this.addOnPageChangeListener(tabSelect.PageListener(layout))
        }
    }
}

/**
 * Adds the style's page listener only when bindTabStyle has already stored a TabStyle.
 */
fun TabLayout.bindViewPager(pager: ViewPager?) {
    (this.getTag(R.id.tabSelect) as? TabStyle)?.let {
        pager?.apply {
            this.addOnPageChangeListener(it.PageListener(this@bindViewPager))
        }
    }
    // Runs even without a style tag; a null pager is passed through unchanged.
    setupWithViewPager(pager)
}

@BindingAdapter("app:tabIndicator")
fun bindTabIndicator(layout: TabLayout, indicator: Drawable) {
    layout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
    layout.setSelectedTabIndicator(indicator)
}
