/*
 * An abstract dialog binding whose constructor takes five views in a fixed order and stores two of
 * them in final fields; subclasses must pass the close image first and the confirm text third, and
 * callers reach the views through closeButton and confirmButton.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog with a close image and a confirm button; the group image, subtitle and title
 * are accepted but not kept.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView confirmButton;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView groupImage
        , TextView confirmButton
        , TextView subtitleText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }
}
