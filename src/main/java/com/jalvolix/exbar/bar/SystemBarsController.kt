/*
 * Shows, hides and styles the status and navigation bars of one window and reads insets by type.
 * Each call picks a path: WindowInsetsController and WindowInsets types on API 30 and up, or the
 * decor view's system UI visibility flags plus window flags below that. Callers pass this class's
 * own bit constants; platformTypes turns them into platform masks on the newer path, while the
 * older path tests each bit directly. Only the window is held, and the decor view is read from it
 * on each access.
 */
@file:Suppress("DEPRECATION")

package com.jalvolix.exbar.bar

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * The part of androidx core 1.5's WindowInsetsControllerCompat, WindowCompat.setDecorFitsSystemWindows
 * and WindowInsetsCompat.getInsets/isVisible(Type) that exbar calls. The class path has core 1.3.2,
 * which has none of them, so this does the same on the platform: WindowInsetsController from
 * API 30, the system UI visibility flags before it.
 */
internal class SystemBarsController(private val window: Window) {

    private val decorView: View
        get() = window.decorView

    /**
     * Each requested bar is handled on its own; below API 30 the status bar gets both the system
     * UI fullscreen flag and the window's FLAG_FULLSCREEN cleared.
     */
    fun show(types: Int) {
        if (Build.VERSION.SDK_INT >= 30) {
            // When the window has no controller, the safe call makes this a no-op.
            window.insetsController?.show(platformTypes(types))
            return
        }
        if (types and STATUS_BARS != 0) {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (types and NAVIGATION_BARS != 0) {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * Below API 30 only system UI flags are set; window FLAG_FULLSCREEN is never added here,
     * although show clears it.
     */
    fun hide(types: Int) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(platformTypes(types))
            return
        }
        if (types and STATUS_BARS != 0) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        if (types and NAVIGATION_BARS != 0) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    fun setSystemBarsBehavior(behavior: Int) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.systemBarsBehavior = behavior
            return
        }
        // Before API 30 the swipe behaviour is the sticky immersive flag.
        if (behavior == BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE)
            setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            // Any other behavior clears both immersive flags, so only the swipe behaviour maps to
            // a flag on older platforms.
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Reads what setAppearanceLightStatusBars writes: the appearance bit on API 30+, the light
     * flag on 23 to 29, false below 23 or when there is no controller.
     */
    fun isAppearanceLightStatusBars(): Boolean {
        return if (Build.VERSION.SDK_INT >= 30) {
            val controller = window.insetsController ?: return false
            controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != 0
        } else if (Build.VERSION.SDK_INT >= 23) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
        } else false
    }

    /**
     * true: dark status bar icons (light appearance). Has no effect below API 23.
     */
    fun setAppearanceLightStatusBars(isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.setSystemBarsAppearance(
                if (isLight) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else if (Build.VERSION.SDK_INT >= 23) {
            // The light flag shows only when the window draws its own bar background and the bar
            // is not translucent, so those window flags change first; the dark branch leaves them
            // as they are.
            if (isLight) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

    /**
     * Same three-way split as the status bar check, with API 26 as the lower bound for the flag.
     */
    fun isAppearanceLightNavigationBars(): Boolean {
        return if (Build.VERSION.SDK_INT >= 30) {
            val controller = window.insetsController ?: return false
            controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS != 0
        } else if (Build.VERSION.SDK_INT >= 26) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR != 0
        } else false
    }

    /**
     * true: dark navigation bar buttons (light appearance). Has no effect below API 26.
     */
    fun setAppearanceLightNavigationBars(isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.setSystemBarsAppearance(
                if (isLight) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Same window flag preparation as for the status bar, using the navigation bar's
            // translucent flag.
            if (isLight) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            } else {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setSystemUiFlag(flag: Int) {
        // Read-modify-write keeps other bits, e.g. with FULLSCREEN already set, adding
        // HIDE_NAVIGATION leaves both set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or flag
    }

    @Suppress("DEPRECATION")
    private fun unsetSystemUiFlag(flag: Int) {
        // inv() clears only the given bits, so an or-ed mask such as both immersive flags clears
        // them together.
        decorView.systemUiVisibility = decorView.systemUiVisibility and flag.inv()
    }

    companion object {
        // Same values as WindowInsetsCompat.Type / WindowInsets.Type.
        const val STATUS_BARS = 1
        const val NAVIGATION_BARS = 1 shl 1
        /**
         * 1, 2 and 8 are distinct bits, so the constants can be or-ed into one types mask.
         */
        const val IME = 1 shl 3

        // Same value as WindowInsetsControllerCompat / WindowInsetsController.
        const val BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2

        /**
         * Builds the mask bit by bit, e.g. 3 (status or navigation) yields statusBars() or
         * navigationBars(); unknown bits are dropped, so they give 0. Only reached from API 30+
         * branches.
         */
        private fun platformTypes(types: Int): Int {
            var result = 0
            if (types and STATUS_BARS != 0) result = result or WindowInsets.Type.statusBars()
            if (types and NAVIGATION_BARS != 0) result = result or WindowInsets.Type.navigationBars()
            if (types and IME != 0) result = result or WindowInsets.Type.ime()
            return result
        }

        /**
         * false: the content is laid out behind the system bars.
         */
        @Suppress("DEPRECATION")
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(decorFitsSystemWindows)
                return
            }
            // Not fitting adds the three layout flags so content lays out behind both bars;
            // fitting clears exactly those three and keeps the other visibility bits.
            val decorView = window.decorView
            val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            val visibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (decorFitsSystemWindows) {
                visibility and layoutFlags.inv()
            } else {
                visibility or layoutFlags
            }
        }

        /**
         * The insets of one type ([STATUS_BARS], [NAVIGATION_BARS] or [IME]).
         */
        @Suppress("DEPRECATION")
        fun getInsets(insets: WindowInsetsCompat, type: Int): Insets {
            val platform = insets.toWindowInsets()
            // toWindowInsets can return null, so the platform path needs both the API level and a
            // platform object.
            if (Build.VERSION.SDK_INT >= 30 && platform != null) {
                return Insets.toCompatInsets(platform.getInsets(platformTypes(type)))
            }
            // Before API 30 the system window insets hold the bars and the keyboard together; the
            // stable insets hold the bars only.
            val system = insets.systemWindowInsets
            val stable = insets.stableInsets
            return when (type) {
                // Example: with the keyboard up, system bottom 900 and stable bottom 126 give
                // navigation bottom min(900, 126) = 126 and IME 900 - 126 = 774; with it hidden,
                // system bottom 126 gives IME 0.
                STATUS_BARS -> Insets.of(0, system.top, 0, 0)
                NAVIGATION_BARS -> Insets.of(system.left, 0, system.right, minOf(system.bottom, stable.bottom))
                IME -> Insets.of(0, 0, 0, maxOf(system.bottom - stable.bottom, 0))
                else -> Insets.NONE
            }
        }

        fun isVisible(insets: WindowInsetsCompat, type: Int): Boolean {
            val platform = insets.toWindowInsets()
            if (Build.VERSION.SDK_INT >= 30 && platform != null) {
                return platform.isVisible(platformTypes(type))
            }
            val typeInsets = getInsets(insets, type)
            // Below API 30, visibility is inferred from nonzero insets, so a bar of zero size or
            // an unknown type, whose insets are NONE, counts as not visible.
            return typeInsets != Insets.NONE
        }
    }
}
