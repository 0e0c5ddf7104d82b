/*
 * Holds four views of a video item, two rounded images and two texts, plus the DubberVideoBean
 * they show. A subclass passes the views in through the constructor and implements setDubberVideo.
 * getDubberVideo returns whatever mDubberVideo holds, and this class never assigns it, so it stays
 * null until a subclass does.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberVideoBean;

/**
 * Base for a video list item: the video's cover and title, and its dubber's avatar and nickname.
 */
public abstract class DubberVideoItemBindingBase extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final RoundedImageView coverImage;
    public final TextView nameText;
    public final TextView titleText;
    protected DubberVideoBean mDubberVideo;

    /**
     * Views are positional, and the two images share a type, as do the two texts. Swapping
     * avatarImage and coverImage still compiles but binds the wrong images.
     */
    public DubberVideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatarImage
        , RoundedImageView coverImage
        , TextView nameText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public DubberVideoBean getDubberVideo() {
        return mDubberVideo;
    }

    public abstract void setDubberVideo(DubberVideoBean dubberVideo);
}
