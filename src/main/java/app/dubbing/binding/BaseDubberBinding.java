/*
 * Base binding for a dubber item layout. It holds the avatar image, the emotions text and the name
 * text, plus the DubberBean that getDubber returns. DubberItemBinding implements setDubber to
 * store the bean and schedule a rebind.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberBean;

public abstract class BaseDubberBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView emotionsText;

  @NonNull
  public final TextView nameText;

  /**
   * This field is public and is written directly by the subclass setter. It is null until
   * something sets it.
   */
  public DubberBean mDubber;

  public BaseDubberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView emotionsText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.emotionsText = emotionsText;
    this.nameText = nameText;
  }

  public DubberBean getDubber() {
    return mDubber;
  }

  public abstract void setDubber(@Nullable DubberBean dubber);
}
