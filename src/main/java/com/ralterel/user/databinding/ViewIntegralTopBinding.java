/*
 * Declares the binding for the view_integral_top layout: five views handed in by a subclass
 * constructor plus a bindable Integer integral whose setter the subclass supplies. Each static
 * bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with that layout
 * id, uses the default component when none is given, and casts the result to this type.
 */
package com.ralterel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;

public abstract class ViewIntegralTopBinding extends ViewDataBinding {

	@NonNull
	public final View dividerView;
	@NonNull
	public final TextView detailTextView;
	@NonNull
	public final TextView labelTextView;
	@NonNull
	public final TextView pointsTextView;
	@NonNull
	public final TextView rankTextView;
	/**
	 * Read through getIntegral; the only declared way to change it is the abstract setIntegral, so
	 * the subclass decides how a new value reaches the views.
	 */
	@Bindable
	public Integer integral;

	/**
	 * _localFieldCount goes straight to ViewDataBinding, and the views arrive already located by
	 * the subclass.
	 */
	public ViewIntegralTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pointsTextView, View dividerView, TextView rankTextView, TextView detailTextView, TextView labelTextView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pointsTextView = pointsTextView;
		this.dividerView = dividerView;
		this.rankTextView = rankTextView;
		this.detailTextView = detailTextView;
		this.labelTextView = labelTextView;
	}

	public static ViewIntegralTopBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewIntegralTopBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view came from view_integral_top, whose layout id ViewDataBinding
		// uses to pick the binding it returns.
		return (ViewIntegralTopBinding) ViewDataBinding.bind(component, view, R.layout.view_integral_top);
	}

	@NonNull
	public static ViewIntegralTopBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ViewIntegralTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewIntegralTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (ViewIntegralTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_integral_top, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ViewIntegralTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ViewIntegralTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_integral_top, null, false, component);
	}

	@Nullable
	public Integer getIntegral() {
		return integral;
	}

	public abstract void setIntegral(@Nullable Integer integral);

}
