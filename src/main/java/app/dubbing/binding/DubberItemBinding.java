/*
 * Binds one dubber item. setDubber stores the bean and sets a dirty bit, and executeBindings then
 * loads the avatar and writes the name and emotions text. The binding observes no fields, so only
 * setDubber, setVariable and invalidateAll trigger a rebind.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.DataBindUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class DubberItemBinding extends BaseDubberBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means a new dubber was set and bit 0x2 means a full refresh. The invalidateAll call in
   * the constructor replaces the -1 start value.
   */
  public long dirtyFlags = -1;

  public DubberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four tagged slots and no includes or id-only views: 0 is the root, 1 the avatar, 2
    // the name and 3 the emotions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private DubberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 leaves nothing to observe, which is why onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emotionsText.setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 maps to the dubber; any other id returns false.
    if (3 == variableId) {
      setDubber((com.norbevex.basal.model.bean.DubberBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDubber(@Nullable com.norbevex.basal.model.bean.DubberBean Dubber) {
    this.mDubber = Dubber;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dubberName = null;
    com.norbevex.basal.model.bean.DubberBean dubber = this.mDubber;
    java.lang.String dubberAvatar = null;
    java.lang.String dubberEmotionsStr = null;

    // A null dubber leaves all three values null, so the avatar gets a null string and both texts
    // are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (dubber != null) {
          // read dubber.name
          dubberName = dubber.getName();
          // read dubber.avatar
          dubberAvatar = dubber.getAvatar();
          // read dubber.emotionsStr
          dubberEmotionsStr = dubber.getEmotionsStr();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both bits lead to the same full write. The drawable resource is passed to
      // DataBindUtils.loadImage along with the avatar string.
      DataBindUtils.loadImage(this.avatarImage, dubberAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_anchor_placeholder));
      TextViewBindingAdapter.setText(this.emotionsText, dubberEmotionsStr);
      TextViewBindingAdapter.setText(this.nameText, dubberName);
    }
  }
}
