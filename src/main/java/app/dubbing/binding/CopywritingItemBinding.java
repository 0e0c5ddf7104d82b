/*
 * Declares the base data-binding holder for a copywriting list item: a container, a rounded cover
 * image and two text views, plus a bean field that subclasses can bind into those views.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.CopywritingListBean;

public abstract class CopywritingItemBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, so the bound data can be replaced after construction.
     */
    public CopywritingListBean copywriting;
    public final ConstraintLayout itemContainer;
    public final RoundedImageView coverImage;
    public final TextView titleText;
    public final TextView descText;
    /**
     * Passes the local field count straight to ViewDataBinding and only stores the given views; it
     * neither clears tags nor requests a bind.
     */
    public CopywritingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemContainer
        , RoundedImageView coverImage
        , TextView titleText
        , TextView descText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.descText = descText;
    }
}
