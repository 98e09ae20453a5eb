/*
 * Data-binding adapters that forward the rightIcon, rightText and title layout attributes to the
 * matching NavBar setters.
 */
package com.dorriza.base.ui.bindingAdapter

import androidx.databinding.BindingAdapter
import com.dorriza.base.ui.components.NavBar

@BindingAdapter("rightIcon")
fun bindRightIcon(navBar: NavBar, icon: Int) {
    navBar.setRightIcon(icon)
}

@BindingAdapter("rightText")
fun bindRightText(navBar: NavBar, text: String?) {
    navBar.setRightText(text)
}

@BindingAdapter("title")
fun bindTitle(navBar: NavBar, title: String?) {
    navBar.setTitle(title)
}
