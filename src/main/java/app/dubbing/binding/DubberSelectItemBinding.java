/*
 * An abstract binding that holds view references for a list item layout with a checkbox, avatar,
 * content container, two text views and a divider. A concrete subclass finds the views and passes
 * them in.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DubberSelectItemBinding extends ViewDataBinding {

    // views
    public final CheckBox checkBox;
    public final ImageView itemAvatar;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descText;
    public final View divider;

    /**
     * ViewDataBinding is given the component, root and local field count first, because a super
     * call must come before the field assignments. Only the listed fields are kept afterwards.
     */
    public DubberSelectItemBinding(Object bindingComponent, View root, int localFieldCount
                                      , CheckBox checkBox, RoundedImageView sideView, ImageView itemAvatar, LinearLayoutCompat contentLayout, View layout
                                      , AppCompatTextView nameText, AppCompatTextView descText, View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.itemAvatar = itemAvatar;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.descText = descText;
        this.divider = divider;
    }

}
