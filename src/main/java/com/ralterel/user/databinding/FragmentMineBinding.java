/*
 * Declares fourteen view references and three bindable variables for the fragment_mine layout: a
 * click handler, a MineModel and a nullable Integer count. The constructor fixes each view once.
 * Each variable has a getter here and an abstract setter that a concrete subclass must provide.
 * The static inflate and bind overloads route through the deprecated ones, which ask
 * ViewDataBinding to inflate or bind R.layout.fragment_mine and cast the result to this type.
 */
package com.ralterel.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final com.dorriza.base.ui.components.OpenGridView gridView;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView pointsText;
    @NonNull
    public final android.widget.TextView couponText;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final LinearLayout footerLayout;
    // variables
    @Bindable()
    public com.ralterel.user.ui.mine.MineFragment.ClickHandler mClickHandler;
    @Bindable()
    public com.ralterel.user.ui.mine.MineModel mModel;
    @Bindable()
    public java.lang.Integer mCount;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the fourteen views arrive positionally,
     * so a subclass must pass them in exactly this order or references end up on the wrong fields.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , com.dorriza.base.ui.components.OpenGridView gridView
        , android.widget.ImageView icon
        , android.view.View separator
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , android.widget.TextView nameText
        , LinearLayout infoLayout
        , android.widget.TextView levelText
        , androidx.cardview.widget.CardView card
        , android.widget.TextView balanceText
        , android.widget.TextView pointsText
        , android.widget.TextView couponText
        , View dividerLine
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.gridView = gridView;
        this.icon = icon;
        this.separator = separator;
        this.actionIcon = actionIcon;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.levelText = levelText;
        this.card = card;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.couponText = couponText;
        this.dividerLine = dividerLine;
        this.footerLayout = footerLayout;
    }
    /**
     * The subclass supplies the write side; getClickHandler returns the stored field, which is
     * null until something assigns it.
     */
    public abstract void setClickHandler(@Nullable com.ralterel.user.ui.mine.MineFragment.ClickHandler ClickHandler);
    @Nullable
    public com.ralterel.user.ui.mine.MineFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Same pattern as the click handler: getModel returns mModel as last stored, possibly null.
     */
    public abstract void setModel(@Nullable com.ralterel.user.ui.mine.MineModel Model);
    @Nullable
    public com.ralterel.user.ui.mine.MineModel getModel() {
        return mModel;
    }
    /**
     * Count is a boxed Integer, so getCount can return null as well as any stored number.
     */
    public abstract void setCount(@Nullable java.lang.Integer Count);
    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with a null parent, leaving the caller to add the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to an existing fragment_mine view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes R.layout.fragment_mine resolves to a FragmentMineBinding subclass.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with root fixed to null and attachToRoot to false.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Same cast assumption as inflate, applied to a view that already exists; bindingComponent
        // may be null.
        return (FragmentMineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
