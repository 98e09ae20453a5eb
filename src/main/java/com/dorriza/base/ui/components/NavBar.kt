/*
 * Inflates the nav layout into itself and caches its left icon, right container, title and bar
 * views, then offers setters that restyle or swap them. The right container shows either a text or
 * an icon: the first call that reveals one hides the other, and setRightView replaces both with a
 * view the caller supplies. The colour helpers apply a single colour to every part at once.
 */
package com.dorriza.base.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.dorriza.base.R

class NavBar@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {


    private lateinit var leftIcon: AppCompatImageView
    private lateinit var rightView: ViewGroup
    private var tvRightText: TextView? = null
    private var ivRightIcon: AppCompatImageView? = null
    private lateinit var titleView: TextView
    private lateinit var bgbar: FrameLayout

    init {
        // Passing attachToRoot as true adds the inflated layout as children of this view, so the
        // lookups below search that tree.
        val view = LayoutInflater.from(context).inflate(R.layout.view_nav, this, true)
        leftIcon = view.findViewById(R.id.ivLeftIcon)
        rightView = view.findViewById(R.id.rightContainer)
        // These two fields are looked up inside the right container; setRightView removes them
        // from it, but the fields still hold the references.
        tvRightText = rightView.findViewById(R.id.tvRightText)
        ivRightIcon = rightView.findViewById(R.id.ivRightIcon)
        titleView = view.findViewById(R.id.tvNavTitle)
        bgbar = view.findViewById(R.id.bar)
    }

    fun setLeftIcon(@DrawableRes resource: Int) {
        leftIcon.setImageResource(resource)
    }


    fun setLeftIconColor(@ColorInt color: Int){
        leftIcon.imageTintList = ColorStateList.valueOf(color)
    }

    fun setRightText(text: String?) {
        tvRightText?.run {
            this.text = text
            // The icon is hidden only when the text goes from not visible to visible; if the text
            // is already showing, the icon's visibility is left unchanged.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                rightView.findViewById<AppCompatImageView>(R.id.ivRightIcon)?.visibility = View.GONE
            }
            // The container is made visible on every call, whichever child is showing.
            rightView.visibility = View.VISIBLE
        }
    }

    fun setRightIcon(@DrawableRes res: Int) {
        ivRightIcon?.run {
            setImageResource(res)
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                rightView.findViewById<TextView>(R.id.tvRightText)?.visibility = View.GONE
            }
            rightView.visibility = View.VISIBLE
        }
    }

    fun setRightIconColor(@ColorInt color: Int) {
        ivRightIcon?.run {
            imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun setRightTextColor(@ColorInt color: Int) {
        tvRightText?.run {
            setTextColor(color)
        }
    }


    fun getLeftView(): AppCompatImageView {
        return leftIcon
    }

    fun getRightView(): ViewGroup {
        return rightView
    }

    /**
     * Discards the text and icon children so that only the given view is shown in the right
     * container.
     */
    fun setRightView(view: View?) {
        rightView.run {
            removeAllViews()
            addView(view)
            visibility = View.VISIBLE
        }
    }

    fun getTitleView(): TextView {
        return titleView
    }

    fun setTitleColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }


    /**
     * 设置前景色
     */
    fun setForgetBoundColor(@ColorInt color: Int) {
        // Foreground colour: icon tints, right text and title all get the same colour.
        setLeftIconColor(color)
        setRightIconColor(color)
        setRightTextColor(color)
        setTitleColor(color)
    }

    /**
     * 设置背景色
     */
    fun setBarColor(@ColorInt color: Int) {
        // The background goes on each child as well as on the bar frame, so children with their
        // own backgrounds match the bar.
        titleView.setBackgroundColor(color)
        getLeftView().setBackgroundColor(color)
        rightView.setBackgroundColor(color)
        findViewById<FrameLayout>(R.id.bar).setBackgroundColor(color)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun getTitle(): String {
        // The predicate trims leading and trailing characters with codes up to and including the
        // space, so " Home\n" gives "Home".
        return titleView.text.toString().trim { it <= ' ' }
    }

}
