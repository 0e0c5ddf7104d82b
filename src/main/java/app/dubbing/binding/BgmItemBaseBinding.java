/*
 * Abstract base for a BgmBean list item layout. The constructor receives the item's views already
 * resolved and keeps the root, cover, icon and three text views in final fields, while the bean
 * goes into Host through setHost, which each concrete binding implements.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgmItemBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView authorText;
    public final android.widget.TextView durationText;
    /**
     * Protected, so only a subclass can read or assign it. It is null until a bean is set.
     */
    protected com.norbevex.basal.model.bean.BgmBean Host;
    public BgmItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView coverImage
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.ImageView ivPublish
        , android.widget.TextView authorText
        , android.widget.TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.durationText = durationText;
    }
    /**
     * Abstract so each concrete layout binding decides how the bean reaches its views.
     */
    public abstract void setHost(com.norbevex.basal.model.bean.BgmBean Host);
}
