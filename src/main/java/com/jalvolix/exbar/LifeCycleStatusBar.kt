package com.jalvolix.exbar

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.bar.LifeCycleBar

/**
 * The [StatusBar] that [StatusBarFactory] keeps for an activity (over its StatusBarImpl) or for a
 * fragment (over its activity's bar). Its entry in the factory goes when the lifecycle is
 * destroyed.
 */
class LifeCycleStatusBar(lifecycle: Lifecycle, bar: Bar) : LifeCycleBar(lifecycle, bar), StatusBar {

    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
    }

    override fun setBackground(drawable: Drawable?) {
        setBackground2(drawable)
    }

    override fun setTextColor(isDark: Boolean) {
        setLightIcons(isDark)
    }

    /**
     * 用于TabLayout无缝切换：页面变为可见(且已resume)时把它的设置重新应用到状态栏
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val becameVisible = isVisibleToUser && !userVisible
        userVisible = isVisibleToUser
        if (becameVisible && isActive()) {
            applyAll()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        StatusBarFactory.clear(owner.hashCode())
    }
}
