/*
 * Binds the fragment_top_member layout to a typed object. A concrete subclass passes thirteen view
 * references to the constructor, and five nullable bindable variables hold the data the layout
 * reads. The static inflate methods create the views from the layout resource, and bind() attaches
 * to a view tree that already exists; both return the concrete subclass through ViewDataBinding.
 * The setters are abstract, so the subclass decides how a new value reaches the views, and the
 * getters only read back the stored fields.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevio.message.R;
import com.gallevio.message.addressbook.components.LetterIndexView;
import com.gallevio.message.model.UserDetail;

public abstract class FragmentTopMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LetterIndexView letterIndex;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ExpandableListView groupList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * These bindable variables are boxed and start as null until a setter assigns them. The getters
   * return them unchanged, so callers must allow for null.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mCount;

  @Bindable
  public Boolean mShowHeader;

  @Bindable
  public Boolean mChecked;

  @Bindable
  public UserDetail mUserDetail;

  /**
   * Assigns each view argument to the matching public field. Several parameters share a type: four
   * are TextViews and two are ConstraintLayouts. Because of that, the subclass's argument order
   * alone decides which view lands in which field, and a swap would still compile.
   */
  public FragmentTopMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleView, LetterIndexView letterIndex, RecyclerView memberList,
      ExpandableListView groupList, ConstraintLayout rootLayout, RelativeLayout emptyLayout,
      HorizontalScrollView tabScroll, EditText searchInput, TextView countText, TextView nameText,
      TextView hintText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.letterIndex = letterIndex;
    this.memberList = memberList;
    this.groupList = groupList;
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.tabScroll = tabScroll;
    this.searchInput = searchInput;
    this.countText = countText;
    this.nameText = nameText;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a position schedules a rebind.
   * getPosition only reads mPosition back.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  public abstract void setUserDetail(@Nullable UserDetail userDetail);

  @Nullable
  public UserDetail getUserDetail() {
    return mUserDetail;
  }

  /**
   * Uses the default binding component and delegates to the overload with no parent and
   * attachToRoot false. The returned root is detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentTopMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopMemberBinding>inflateInternal(inflater, R.layout.fragment_top_member, null, false, component);
  }

  /**
   * With a parent, LayoutInflater gives the layout's root that parent's layout params. When
   * attachToRoot is true, the root is also added to the parent.
   */
  @NonNull
  public static FragmentTopMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopMemberBinding>inflateInternal(inflater, R.layout.fragment_top_member, root, attachToRoot, component);
  }

  /**
   * The view passed in must already have been inflated from fragment_top_member.
   */
  public static FragmentTopMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is marked deprecated. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  public static FragmentTopMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopMemberBinding>bind(component, view, R.layout.fragment_top_member);
  }
}
