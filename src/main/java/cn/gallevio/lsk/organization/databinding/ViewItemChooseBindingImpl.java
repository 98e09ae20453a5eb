/*
 * Fills a choosable person row from an Artificer: avatar image, title with visibility chosen by
 * hideTitle, name, a book-count line shown by isShowBookCount, and a choose icon that turns red
 * when isSelect is set. setArtificer, or setVariable with BR.item, stores the object, sets dirty
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * the bits under the lock, reads each field once into locals, picks the icon drawable, and then
 * writes every view in one batch.
 */
package cn.gallevio.lsk.organization.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemChooseBindingImpl extends ViewItemChooseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewItemChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers the root plus five child views, indices 0 to 5 in the bindings array.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ViewItemChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots follow the layout's tag numbering, not the parameter order: avatar 1, name 2,
    // title 3, book count 4, choose icon 5.
    super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
        (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
    this.avatarView.setTag(null);
    this.chooseIconView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.bookCountView.setTag(null);
    setRootTag(root);
    // Queues a full first pass so the row is written even before an artificer is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any pending bits with bit 1, which the 0x3 mask in executeBindings
      // still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout names its variable item, so a generic setVariable with BR.item reaches
    // setArtificer; passing an object that is not an Artificer throws ClassCastException.
    if (BR.item == variableId) {
      setArtificer((cn.gallevio.lsk.organization.model.Artificer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArtificer(@Nullable cn.gallevio.lsk.organization.model.Artificer Artificer) {
    this.mArtificer = Artificer;
    synchronized (this) {
      // OR keeps a pending full-rebind bit while marking the artificer as changed.
      mDirtyFlags |= 0x1L;
    }
    // Notifies BR.item, the same id setVariable accepts, for any observers of this binding.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits in one locked step means a change made during binding sets a
      // fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // artificer
    cn.gallevio.lsk.organization.model.Artificer artificer = mArtificer;

    // artificer.avatar
    String artificerAvatar = null;
    // artificer.hideTitle()
    boolean artificerHideTitle = false;
    // artificer.title
    String artificerTitle = null;
    // artificer.name
    String artificerName = null;
    // artificer.isSelect
    boolean artificerIsSelect = false;
    // chooseIconView.getContext()
    Context chooseIconViewGetContext = null;
    // artificer.isShowBookCount
    boolean artificerIsShowBookCount = false;
    // artificer.getBookCountStr()
    String artificerGetBookCountStr = null;
    // choose icon matching artificer.isSelect
    Drawable artificerIsSelectDrawable = null;

    // Mask 0x3 covers both the artificer-changed bit and the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null artificer leaves every string null and every flag false, and those defaults are
      // still written to the views below, which clears the row.
      if (artificer != null) {
        // read artificer.avatar
        artificerAvatar = artificer.avatar;
        // read artificer.getBookCountStr()
        artificerGetBookCountStr = artificer.getBookCountStr();
        // read artificer.hideTitle()
        artificerHideTitle = artificer.hideTitle();
        // read artificer.title
        artificerTitle = artificer.title;
        // read artificer.name
        artificerName = artificer.name;
        // read artificer.isSelect
        artificerIsSelect = artificer.isSelect;
        // read artificer.isShowBookCount
        artificerIsShowBookCount = artificer.isShowBookCount();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (artificerIsSelect) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // chooseIconViewGetContext = chooseIconView.getContext()
      chooseIconViewGetContext = chooseIconView.getContext();

      // For example, isSelect true picks ic_choose_red, while false, including the null-artificer
      // case, picks ic_empty, so the icon is replaced rather than left as before.
      artificerIsSelectDrawable = AppCompatResources.getDrawable(chooseIconViewGetContext,
          artificerIsSelect ? R.drawable.ic_choose_red : R.drawable.ic_empty);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar URL goes to loadImage with ic_default_head as the third argument, resolved
      // against the avatar view's context.
      ImageAdapterKt.loadImage(
          this.avatarView,
          artificerAvatar,
          AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_default_head),
          null,
          null,
          0);
      ImageViewBindingAdapter.setImageDrawable(this.chooseIconView, artificerIsSelectDrawable);
      // Visibility comes from hideTitle and the title text is set either way, so text is updated
      // even when the title is out of view.
      ViewAdapterKt.gone(this.titleView, artificerHideTitle);
      TextViewBindingAdapter.setText(this.titleView, artificerTitle);
      TextViewBindingAdapter.setText(this.nameView, artificerName);
      // isShowBookCount drives visibility, while getBookCountStr has already been read and is
      // written even when the line is not shown.
      ViewAdapterKt.isShow(this.bookCountView, artificerIsShowBookCount);
      TextViewBindingAdapter.setText(this.bookCountView, artificerGetBookCountStr);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
