package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared fields for dubber item layouts. The views are fixed at construction. Host is plain
 * mutable state that a subclass sets in setVariable and reads in executeBindings().
 */
public abstract class DubberBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.TextView introText;
    public final android.widget.TextView emotionsText;
    public final android.widget.TextView nameText;
    public com.norbevex.basal.model.bean.DubberBean Host;
    /**
     * Argument order must match the subclass casts. Three TextViews share a type, so a swap still
     * compiles.
     */
    public DubberBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , android.widget.TextView introText
        , android.widget.TextView emotionsText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.introText = introText;
        this.emotionsText = emotionsText;
        this.nameText = nameText;
    }
}
