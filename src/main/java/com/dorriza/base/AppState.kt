/*
 * Tracks app visibility as activity lifecycle callbacks: start and stop move a count of started
 * activities, while resume and pause set and clear a flag.
 */
package com.dorriza.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppState : Application.ActivityLifecycleCallbacks {

    //用来统计activity个数
    private var pageCount = 0

    //是否在前台
    private var inForeground = false


    override fun onActivityPaused(activity: Activity) {
        inForeground = false
    }

    override fun onActivityStarted(activity: Activity) {
        pageCount += 1
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {


    }

    override fun onActivityStopped(activity: Activity) {
        pageCount -= 1
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }


    override fun onActivityResumed(activity: Activity) {
        inForeground = true
    }


    /**
     * True while an activity is resumed or any started one is not yet stopped, so a paused but
     * still-visible screen still counts.
     */
    fun isInForeground(): Boolean {
        return inForeground || pageCount > 0
    }
}
