/*
 * Observable, serializable header-bar state read through data binding: whether the whole header
 * and its left and right parts are shown, plus the title, right text, icons, background and a
 * style code.
 */
package com.dorriza.base.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorriza.base.BR
import com.dorriza.base.R
import java.io.Serializable

class NavigationBar : BaseObservable(), Serializable {
    companion object{
        /**
         * 蓝色文字和状态栏
         */
        const val STYLE_BLUE = -2
        /**
         * 白色文字和状态栏
         */
        const val STYLE_WHITE = -1
    }

    var titleBarStyle: Int = STYLE_BLUE//指定TitleBar内容和StatusBar内容
        public set

    // Plain setters do not notify; use show/showRight/showLeft to refresh the binding.
    @Bindable
    var showRight = false

    fun showRight(show: Boolean) {
        showRight = show
        notifyPropertyChanged(BR.showRight)
    }

    fun show(show: Boolean) {
        showHeader = show
        notifyPropertyChanged(BR.showHeader)
    }

    fun showLeft(show: Boolean) {
        showLeft = show
        notifyPropertyChanged(BR.showLeft)
    }

    @Bindable
    var showHeader = true

    @Bindable
    var showLeft = true

    @Bindable
    var title = ""

    @Bindable
    var rightText: String? = null

    @Bindable
    var leftIcon = R.drawable.ic_nav_arrow_left

    /**
     * 0 is used as no icon, because Android never assigns 0 as a resource id.
     */
    @Bindable
    var rightIcon = 0

    @Bindable
    var background = R.color.colorPrimary


}
