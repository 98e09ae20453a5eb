/*
 * Hands out StatusBar objects for an activity or a fragment, delegating creation and caching to
 * StatusBarFactory. A fragment's bar is synced with the fragment's current userVisibleHint as soon
 * as it is made. setUserVisibleHint must be called again whenever that hint changes, so that
 * ViewPager pages switch bar state as they are shown. compatCreate returns the host activity's bar
 * instead.
 */
package com.jalvolix.exbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

class ExStatusBar private constructor() {

    companion object {

        @JvmStatic
        fun create(activity: FragmentActivity): StatusBar = StatusBarFactory.create(activity)

        /**
         * 描述：仅当fragment真正可见时才真正设置状态栏。主要用来做tablayout无缝切换状态(方案`ViewPager`+`Fragment`)
         * 创建后会通过`setUserVisibleHint`将`StatusBar`刷新一下
         * @param fragment Fragment
         * @return StatusBar
         */
        @JvmStatic
        fun create(fragment: Fragment) : StatusBar = StatusBarFactory.create(fragment).also {
            // Runs after creation so the new bar starts with the fragment's present visibility
            // hint rather than waiting for the next change.
            setUserVisibleHint(fragment)
        }

        /**
         * 返回fragment所在Activity的 [StatusBar]，设置会作为Activity的状态。编译器提示已过期，应使用[ create]
         */
        @Deprecated("", ReplaceWith("create(fragment)"))
        @JvmStatic
        fun compatCreate(fragment: Fragment): StatusBar {
            // requireActivity throws if the fragment is not attached yet.
            val activity = fragment.requireActivity()
            return StatusBarFactory.create(activity)
        }

        /**
         * 用于TabLayout无缝切换
         */
        fun setUserVisibleHint(fragment: Fragment) {
            // Returns null when create(fragment) was never called or the entry was cleared, and
            // then nothing is updated.
            val statusBar = StatusBarFactory.findFragmentWithMap(fragment)
            statusBar?.setUserVisibleHint(fragment.userVisibleHint)
        }

    }
}
