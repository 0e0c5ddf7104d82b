/*
 * Abstract base that keeps the splash screen's four views as public final fields. A subclass finds
 * the views and passes them in through the constructor, which forwards the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for the splash screen: the content frame, the app logo, the slogan image and the status
 * bar spacer.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final RoundedImageView logoImage;
    public final ImageView sloganImage;
    public final View topView;

    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout
        , RoundedImageView logoImage
        , ImageView sloganImage
        , View topView
        ) {
        // The super call has to come first; the view fields are assigned only after
        // ViewDataBinding is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.sloganImage = sloganImage;
        this.topView = topView;
    }
}
