/*
 * Caches one StatusBar per activity or fragment in a map held by a lazily built singleton, keyed
 * by the object's hashCode. An activity gets a LifeCycleStatusBar around StatusBarImpl. That bar
 * is also handed to a SystemBarImpl together with a lifecycle-wrapped navigation bar. A fragment's
 * bar wraps its activity's bar, so creating one first creates or reuses the activity entry. clear
 * drops an entry by the same key.
 */
package com.jalvolix.exbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.jalvolix.exbar.bar.LifeCycleBar
import com.jalvolix.exbar.bar.NavigationBarImpl
import com.jalvolix.exbar.bar.StatusBarImpl
import com.jalvolix.exbar.systemBar.SystemBarImpl

internal class StatusBarFactory private constructor() {

    /**
     * Keys are hash codes, not the objects, so entries stay until clear removes them.
     */
    private val map: MutableMap<Int, StatusBar> = mutableMapOf()
    companion object {
        private val factory by lazy { StatusBarFactory() }

        fun create(activity: FragmentActivity): StatusBar {
            val hashCode = activity.hashCode()
            var statusBar = factory.map[hashCode]
            if (statusBar == null) {
                val impl = StatusBarImpl(activity)
                synchronized(impl) {
                    statusBar = LifeCycleStatusBar(activity.lifecycle, impl).also {
                        factory.map[hashCode] = it
                        // The system bar pads the content for both bars; StatusBarImpl applies
                        // no padding until it is attached to one.
                        SystemBarImpl(activity, LifeCycleBar(activity.lifecycle, NavigationBarImpl(activity)), it)
                    }
                }
            }
            // Non-null on both paths, either from the cache or from the block above.
            return statusBar!!
        }

        fun create(fragment: Fragment): StatusBar {
            val hashCode = fragment.hashCode()
            var statusBar = factory.map[hashCode]
            if (statusBar == null) {
                // Fragments of one activity all wrap the same activity bar, each under its own
                // fragment lifecycle.
                val activityBar = create(fragment.requireActivity())
                synchronized(activityBar) {
                    statusBar = LifeCycleStatusBar(fragment.lifecycle, activityBar).also {
                        factory.map[hashCode] = it
                    }
                }
            }
            return statusBar!!
        }

        fun findFragmentWithMap(fragment: Fragment): LifeCycleStatusBar? {
            // Both create methods store LifeCycleStatusBar, so this yields null only when no entry
            // exists for the key.
            return factory.map[fragment.hashCode()] as? LifeCycleStatusBar
        }

        // The caller must pass the same hashCode that create used as the key.
        fun clear(hashCode: Int) {
            factory.map.remove(hashCode)
        }
    }

}
