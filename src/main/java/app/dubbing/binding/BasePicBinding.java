/*
 * Keeps the rounded cover image and the check icon of a picture item as final fields. Binding a
 * PicBean to them is left to the subclass's setPic.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.PicBean;

/**
 * Base for a picture item. pic holds the bean that the subclass's setPic stores.
 */
public abstract class BasePicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatImageView checkIcon;

  protected PicBean pic;

  /**
   * The argument order puts checkIcon before coverImage, the reverse of the field order, so
   * subclasses must pass the mapped views in this order.
   */
  public BasePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIcon, RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.coverImage = coverImage;
  }

  public abstract void setPic(@Nullable PicBean pic);
}
