package com.jalvolix.exbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 返回activity的 [StatusBar]
 */
@JvmName("getActivityStatusBar")
fun getStatusBar(activity: FragmentActivity): StatusBar = ExStatusBar.create(activity)

/**
 * 返回activity的 [StatusBar]
 */
fun FragmentActivity.getStatusBar(): StatusBar = ExStatusBar.create(this)

/**
 * 返回fragment的 [StatusBar]：只在fragment可见时才设置到状态栏
 */
fun Fragment.getStatusBar(): StatusBar = ExStatusBar.create(this)

/**
 * 立即设置activity的状态栏：`statusBar { setBackgroundColor(Color.WHITE) }`
 */
fun FragmentActivity.statusBar(block: StatusBar.() -> Unit): StatusBar = getStatusBar().apply(block)

/**
 * 立即设置fragment的状态栏(fragment可见时生效)
 */
fun Fragment.statusBar(block: StatusBar.() -> Unit): StatusBar = getStatusBar().apply(block)

/**
 * 在字段初始化时声明activity的状态栏，activity创建后设置：
 * `private val statusBar: Bar by initStatusBar { setLightIcons(true) }`
 */
fun FragmentActivity.initStatusBar(block: StatusBar.() -> Unit): BarDelegate =
    BarDelegate(lifecycle, { ExStatusBar.create(this) }, block)

/**
 * 在字段初始化时声明fragment的状态栏，fragment创建后设置(fragment可见时生效)
 */
fun Fragment.initStatusBar(block: StatusBar.() -> Unit): BarDelegate =
    BarDelegate(lifecycle, { ExStatusBar.create(this) }, block)
