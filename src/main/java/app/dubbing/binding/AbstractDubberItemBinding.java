package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberBean;

/**
 * Base for a dubber list item. It keeps the root, cover, avatar, name, title and description
 * views, plus the dubber variable read when binding.
 */
public abstract class AbstractDubberItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final RoundedImageView avatarImage;
    public final TextView descText;
    public final TextView titleText;
    protected DubberBean mDubber;
    /**
     * Views are passed positionally. Three of them are TextViews, so name, title and description
     * are told apart only by order.
     */
    public AbstractDubberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView coverImage
        , RoundedImageView avatarImage
        , TextView nameText
        , TextView titleText
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.descText = descText;
    }
    public DubberBean getDubber() {
        return mDubber;
    }

    public abstract void setDubber(DubberBean dubber);
}
