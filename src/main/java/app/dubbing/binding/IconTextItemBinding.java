package app.dubbing.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the close icon and confirm button of one item layout. Both are fixed at construction.
 */
public abstract class IconTextItemBinding extends ViewDataBinding {

    public IconTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIcon
        , AppCompatTextView confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
    }
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView confirmButton;
}
