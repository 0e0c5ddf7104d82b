package app.dubbing.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon and title views of one item layout. Both are fixed at construction.
 */
public abstract class IconTextItemBinding extends ViewDataBinding {

    public IconTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon
        , AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv_icon = ivIcon;
        this.tv_title = tvTitle;
    }
    public final AppCompatImageView iv_icon;
    public final AppCompatTextView tv_title;
}
