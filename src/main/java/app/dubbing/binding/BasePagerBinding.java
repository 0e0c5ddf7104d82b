/*
 * Keeps the root layout, back image and ViewPager2 that a subclass's mapped bindings pass in. It
 * declares no variables or setters, so all binding work is left to subclasses.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BasePagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ViewPager2 pager;

  public BasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backImage, View topView,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.pager = pager;
  }
}
