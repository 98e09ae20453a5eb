package com.jalvolix.exbar.bar

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvolix.exbar.systemBar.SystemBarImpl

/**
 * A [Bar] bound to a lifecycle. Every setting is remembered and passed on to [bar] while this bar
 * is active; the remembered settings are passed on again on each resume.
 *
 * Wrapping a concrete bar (an activity's), it is active until the lifecycle is destroyed.
 * Wrapping another LifeCycleBar (a fragment's bar over its activity's), it is active only while
 * the fragment is resumed and visible to the user, so a page that is not on screen does not
 * change the shared bar, and a page coming back on screen puts its own settings back.
 */
open class LifeCycleBar(private val lifecycle: Lifecycle, private val bar: Bar) : Bar, LifecycleEventObserver {

    private val activeState: Lifecycle.State =
        if (bar is LifeCycleBar) Lifecycle.State.RESUMED else Lifecycle.State.INITIALIZED

    /**
     * Set through setUserVisibleHint by a page in a ViewPager; true unless told otherwise.
     */
    protected var userVisible: Boolean = true

    /**
     * The last show / fullScreen call, the last hide / unhide call, the last background and the
     * last explicit icon choice, in the order they are passed on again.
     */
    private var visibilityOp: ((Bar) -> Unit)? = null
    private var hiddenOp: Boolean? = null
    private var backgroundOp: ((Bar) -> Unit)? = null
    private var lightIconsOp: Boolean? = null

    init {
        lifecycle.addObserver(this)
    }

    /**
     * The concrete bar under this one (and under any LifeCycleBar it wraps).
     */
    fun getBar(): Bar {
        return (bar as? LifeCycleBar)?.getBar() ?: bar
    }

    fun attachSystemBar(systemBar: SystemBarImpl) {
        when (val concrete = getBar()) {
            is StatusBarImpl -> concrete.attachSystemBar(systemBar)
            is NavigationBarImpl -> concrete.attachSystemBar(systemBar)
        }
    }

    protected fun isActive(): Boolean {
        return userVisible && lifecycle.currentState.isAtLeast(activeState)
    }

    /**
     * Passes every remembered setting on to the wrapped bar.
     */
    protected fun applyAll() {
        visibilityOp?.invoke(bar)
        hiddenOp?.let { if (it) bar.hide() else bar.unhide() }
        backgroundOp?.invoke(bar)
        lightIconsOp?.let { bar.setLightIcons(it) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (userVisible) applyAll()
            Lifecycle.Event.ON_DESTROY -> {
                lifecycle.removeObserver(this)
                onDestroy(source)
            }
            else -> {
            }
        }
    }

    protected open fun onDestroy(owner: LifecycleOwner) {
    }

    open fun setBackgroundColor(@ColorInt color: Int) {
        setBackground2(ColorDrawable(color))
    }

    override fun setBackground2(background: Drawable?) {
        backgroundOp = { it.setBackground2(background) }
        // A colour background decides the icons itself (see StatusBarImpl.setBackground2).
        if (background is ColorDrawable) lightIconsOp = null
        if (isActive()) bar.setBackground2(background)
    }

    override fun setBackgroundRes(@DrawableRes resId: Int) {
        backgroundOp = { it.setBackgroundRes(resId) }
        lightIconsOp = null
        if (isActive()) bar.setBackgroundRes(resId)
    }

    override fun setLightIcons(isLight: Boolean) {
        lightIconsOp = isLight
        if (isActive()) bar.setLightIcons(isLight)
    }

    override fun hide() {
        hiddenOp = true
        if (isActive()) bar.hide()
    }

    override fun unhide() {
        hiddenOp = false
        if (isActive()) bar.unhide()
    }

    override fun show() {
        visibilityOp = { it.show() }
        if (isActive()) bar.show()
    }

    override fun fullScreen(showBar: Boolean) {
        visibilityOp = { it.fullScreen(showBar) }
        if (isActive()) bar.fullScreen(showBar)
    }

    override fun isHidden(): Boolean = bar.isHidden()

    override fun getDefaultHeight(): Int = bar.getDefaultHeight()

    override fun getHeight(): Int = bar.getHeight()

    override fun isShowing(): Boolean = bar.isShowing()

    override fun getBackground2(): Drawable? = bar.getBackground2()

    @get:ColorInt
    override val backgroundColor: Int
        get() = bar.backgroundColor

    @get:ColorInt
    override val barColor: Int
        get() = bar.barColor

    override val contentIsDark: Boolean
        get() = bar.contentIsDark
}
