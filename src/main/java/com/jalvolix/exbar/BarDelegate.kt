package com.jalvolix.exbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The [StatusBar] of an activity or fragment, made when the owner is created (or when [value] is
 * read first, if that is earlier); the setup block runs once, on the new bar. Made by
 * [initStatusBar] in a field initializer, where the window does not exist yet:
 * `private val statusBar: Bar by initStatusBar { setLightIcons(true) }`.
 */
class BarDelegate internal constructor(
    lifecycle: Lifecycle,
    private val create: () -> StatusBar,
    private val block: StatusBar.() -> Unit
) : Lazy<StatusBar> {

    private var bar: StatusBar? = null

    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    value
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override val value: StatusBar
        get() = bar ?: create().also {
            // Kept before the block runs, so the block may read the delegate again.
            bar = it
            it.block()
        }

    override fun isInitialized(): Boolean = bar != null
}
