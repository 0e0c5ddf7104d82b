/*
 * Base binding for one dubber row, exposing its root layout, the play and use controls, and the
 * avatar, name and emotions views, and holding the DubberBean the row shows.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberBean;

public abstract class AbstractDubberItemBinding extends ViewDataBinding {
    public final ImageView playButton;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final RoundedImageView avatarImage;
    public final TextView useButton;
    public final TextView emotionsText;
    /**
     * Nothing in this class writes mDubber; getDubber returns whatever a subclass's setDubber
     * stored, or null before that.
     */
    protected DubberBean mDubber;
    public AbstractDubberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView playButton
        , RoundedImageView avatarImage
        , TextView nameText
        , TextView emotionsText
        , TextView useButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emotionsText = emotionsText;
        this.useButton = useButton;
    }
    public DubberBean getDubber() {
        return mDubber;
    }

    /**
     * Abstract, so each concrete row binding decides how a new bean reaches the views.
     */
    public abstract void setDubber(DubberBean dubber);
}
