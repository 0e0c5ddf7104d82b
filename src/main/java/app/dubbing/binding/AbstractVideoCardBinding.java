/*
 * Base binding for a video card that combines a cover video player with dubber avatars, the dubber
 * name and a same-dubbing action, exposing those views as public final fields.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.SampleCoverVideo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractVideoCardBinding extends ViewDataBinding {
    public final TextView dubberNameText;
    public final TextView sameDubbingText;
    public final RoundedImageView avatarImage;
    public final RoundedImageView footAvatarImage;
    public final SampleCoverVideo videoPlayer;
    public AbstractVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCollect
        , RoundedImageView avatarImage
        , RoundedImageView footAvatarImage
        , TextView dubberNameText
        , TextView sameDubbingText
        , TextView tvShare
        , TextView tvVideoTxt
        , SampleCoverVideo videoPlayer
    ) {
        // Every argument is positional and several share a type (two RoundedImageView, several
        // TextView), so a subclass that swaps two of them still compiles but fills the wrong
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.dubberNameText = dubberNameText;
        this.sameDubbingText = sameDubbingText;
        this.avatarImage = avatarImage;
        this.footAvatarImage = footAvatarImage;
        this.videoPlayer = videoPlayer;
    }
}
