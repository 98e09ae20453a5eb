/*
 * Declares the typed handle for the edit-reserve layout. It exposes the located avatar, text,
 * input, divider and container views, and stores three bindable variables: click handler, member
 * and model. Its static factories inflate the layout or attach to an existing root. A subclass
 * assigns the variables through the abstract setters and updates the views from them, while the
 * getters only read back the last stored references.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Member;
import cn.gallevio.lsk.shop.ui.reserve.EditReserveActivity;
import cn.gallevio.lsk.shop.ui.reserve.EditReserveModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditReserveBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView person;

  @NonNull
  public final View personLine;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView project;

  @NonNull
  public final View projectLine;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout user;

  @NonNull
  public final TextView userTemp;

  @NonNull
  public final LinearLayout vip;

  /**
   * Each of the three bindable fields is written only by its matching abstract setter, and its
   * getter returns null until that setter runs.
   */
  @Bindable
  protected EditReserveActivity.ClickHandler mClickHandler;

  @Bindable
  protected Member mMember;

  @Bindable
  protected EditReserveModel mModel;

  /**
   * The nineteen views arrive in a fixed positional order that must match the field assignments
   * below. Swapping two arguments of the same type, such as two TextViews, still compiles but
   * binds the wrong view to the field.
   */
  protected ActivityEditReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView person, View personLine, EditText phone, View phoneLine,
      TextView project, View projectLine, EditText remark, TextView text, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView time, View timeLine, TextView tvName,
      RelativeLayout user, TextView userTemp, LinearLayout vip) {
    // _localFieldCount is the number of observable values the subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.person = person;
    this.personLine = personLine;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.project = project;
    this.projectLine = projectLine;
    this.remark = remark;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.time = time;
    this.timeLine = timeLine;
    this.tvName = tvName;
    this.user = user;
    this.userTemp = userTemp;
    this.vip = vip;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    // Returns the stored member, which is null until setMember stores one.
    return mMember;
  }

  public abstract void setModel(@Nullable EditReserveModel model);

  @Nullable
  public EditReserveModel getModel() {
    // Returns the stored model, which is null until setModel stores one.
    return mModel;
  }

  public abstract void setClickHandler(@Nullable EditReserveActivity.ClickHandler clickHandler);

  @Nullable
  public EditReserveActivity.ClickHandler getClickHandler() {
    // Returns the stored handler, which is null until setClickHandler stores one.
    return mClickHandler;
  }

  @NonNull
  public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReserveBinding>inflateInternal(inflater, R.layout.activity_edit_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<ActivityEditReserveBinding>inflateInternal(inflater, R.layout.activity_edit_reserve, null, false, component);
  }

  public static ActivityEditReserveBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the edit-reserve layout, and the result is cast to this type.
    return (ActivityEditReserveBinding)bind(component, view, R.layout.activity_edit_reserve);
  }
}
