/*
 * Styles TabLayout tab titles and icons differently for selected and unselected tabs. It does this
 * by rebuilding each title as a SpannableString with size, colour and typeface-style spans.
 * TabSelectListener restyles the tabs TabLayout reports as selected or unselected. PageListener
 * restyles every tab in one full pass on the first onPageScrolled it receives, using the TabStyle
 * stored in the layout's R.id.tabSelect tag rather than its own fields. The pendingSync flag is
 * shared by all listeners of one instance, so that full pass happens at most once per instance.
 */
package com.dorriza.base.ui.bindingAdapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.R

/**
 * Sizes are in dp and apply only when above zero, and colours apply when not 0. The two style
 * values are Typeface constants such as Typeface.BOLD, and a tabIconTint of 0 or -1 means no tint.
 */
class TabStyle(
    var normalSize: Int = -1,
    var selectSize: Int = -1,
    var normalColor: Int = -1,
    var selectColor: Int = -1,
    var normalStyle: Int = Typeface.NORMAL,
    var selectStyle: Int = Typeface.NORMAL,
    var tabIconTint: Int = -1
) {

    var tabSelectListener = TabSelectListener()
    /**
     * Starts true and is cleared by the first updateTabs call. Nothing sets it again, so later
     * scrolls skip the full pass.
     */
    private var pendingSync: Boolean = true

    private fun updateTabs(layout: TabLayout) {
        // Styles come from the tagged TabStyle, which may be a different instance. With no such
        // tag nothing is restyled, but the flag is still cleared.
        val tabSelect = layout.getTag(R.id.tabSelect) as? TabStyle
        pendingSync = false
        tabSelect?.let {
            val size = layout.tabCount
            if (size > 0) {
                (0 until size).forEach { position ->
                    val tab = layout.getTabAt(position)
                    if (position == layout.selectedTabPosition) {
                        it.applySelectedStyle(tab)
                    } else {
                        it.applyNormalStyle(tab)
                    }
                }
            }
        }

    }

    private fun applySelectedStyle(tab: TabLayout.Tab?) {
        // Built from the title's plain text, so spans set by an earlier call are dropped rather
        // than stacked.
        val spannableString = SpannableString(tab?.text?.toString())
        if (this.selectSize > 0) {
            spannableString.setSpan(
                AbsoluteSizeSpan(selectSize, true),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.selectColor != 0) {
            spannableString.setSpan(
                ForegroundColorSpan(selectColor),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A StyleSpan is added in both states whenever either style is non-normal. With normal
        // NORMAL and select BOLD, the selected tab gets BOLD and an unselected one is reset to
        // NORMAL; with both NORMAL no span is set.
        if (this.normalStyle != Typeface.NORMAL || this.selectStyle != Typeface.NORMAL) {
            spannableString.setSpan(
                StyleSpan(selectStyle),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tab?.text = spannableString
        // Only the selected state tints the icon, and applyNormalStyle leaves any tint already
        // applied in place.
        setTabIconTint(tab)
    }

    private fun applyNormalStyle(tab: TabLayout.Tab?) {
        val spannableString = SpannableString(tab?.text?.toString())
        if (this.normalSize > 0) {
            spannableString.setSpan(
                AbsoluteSizeSpan(normalSize, true),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.normalColor != 0) {
            spannableString.setSpan(
                ForegroundColorSpan(normalColor),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.normalStyle != Typeface.NORMAL || this.selectStyle != Typeface.NORMAL) {
            spannableString.setSpan(
                StyleSpan(normalStyle),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tab?.text = spannableString
    }

    // Tints the tab's icon through the private "iconView" field of TabView
    private fun setTabIconTint(tab: TabLayout.Tab?) {
        if (tabIconTint == 0 || tabIconTint == -1) return
        tab?.let {
            // The field is looked up on the runtime class of tab.view, and getDeclaredField throws
            // NoSuchFieldException if that class declares no such field.
            val iconViewField = it.view::class.java.getDeclaredField("iconView")
            iconViewField.isAccessible = true
            val iconView = iconViewField.get(it.view) as? ImageView
            iconView?.apply {
                imageTintList = ColorStateList.valueOf(tabIconTint)
            }
        }
    }

    inner class PageListener internal constructor(val tabLayout: TabLayout) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Only the first scroll event runs the full pass over all tabs; after that, selection
            // changes are handled only by TabSelectListener.
            if (pendingSync) {
                updateTabs(tabLayout)
            }
        }

        override fun onPageSelected(position: Int) {}

    }

    /**
     * Restyles only the tabs TabLayout reports, so a tab that is never selected or unselected
     * keeps its title as it is until updateTabs runs.
     */
    inner class TabSelectListener : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            applyNormalStyle(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            applySelectedStyle(tab)
        }

    }
}
