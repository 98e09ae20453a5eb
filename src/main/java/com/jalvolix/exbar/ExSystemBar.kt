package com.jalvolix.exbar

/**
 * Settings shared by every system bar of the app. Replace [config] (e.g. in Application.onCreate)
 * to change them.
 */
class ExSystemBar private constructor() {

    /**
     * @param imeAnimationEnabled animate the content height when the keyboard shows or hides
     * (windows with adjustResize)
     * @param logEnabled log the layout values the bars compute
     */
    class Config(
        private val imeAnimationEnabled: Boolean = true,
        private val logEnabled: Boolean = false
    ) {
        fun isImeAnimationEnabled(): Boolean = imeAnimationEnabled

        fun isLogEnabled(): Boolean = logEnabled
    }

    companion object {
        @JvmStatic
        var config: Config = Config()
    }
}
