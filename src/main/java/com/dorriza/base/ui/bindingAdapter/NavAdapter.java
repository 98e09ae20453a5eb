/*
 * Data binding adapters that pass the title, rightText and rightIcon layout attributes straight to
 * the matching NavBar setters, so a NavBar can be set up from binding expressions.
 */
package com.dorriza.base.ui.bindingAdapter;

import androidx.databinding.BindingAdapter;

import com.dorriza.base.ui.components.NavBar;

public class NavAdapter {
    @BindingAdapter("title")
    public static void setTitle(NavBar navBar,String title){
        navBar.setTitle(title);
    }
    @BindingAdapter("rightText")
    public static void setRightText(NavBar navBar,String text){
        navBar.setRightText(text);
    }

    @BindingAdapter("rightIcon")
    public static void setRightIcon(NavBar navBar,int res){
        navBar.setRightIcon(res);
    }
}
