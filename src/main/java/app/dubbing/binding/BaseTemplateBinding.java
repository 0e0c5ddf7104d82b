/*
 * Abstract holder for a template item. It keeps the cover, the icon, three text views and the use
 * button as final fields, plus the TemplateBean that getTemplate returns. setTemplate is left to
 * subclasses.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.TemplateBean;

public abstract class BaseTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useButton;

  /**
   * This field is public so a subclass setter can assign it directly. getTemplate returns null
   * until some code sets it.
   */
  public TemplateBean mTemplate;

  public BaseTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, ImageView iconImage, TextView nameText,
      TextView descText, TextView titleText, TextView useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.descText = descText;
    this.titleText = titleText;
    this.useButton = useButton;
  }

  public TemplateBean getTemplate() {
    return mTemplate;
  }

  public abstract void setTemplate(@Nullable TemplateBean template);
}
