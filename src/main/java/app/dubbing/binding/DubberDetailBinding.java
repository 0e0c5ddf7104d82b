/*
 * Abstract binding for the dubber detail screen. It holds the avatar, the collect icon, four
 * RecyclerViews, the included title bar binding and the text views for demo audio, emotion count,
 * intro, nickname, pay status and due date. It also holds the DubberDetailsBean that a subclass
 * binds. The concrete subclass writes mDubberDetails through setDubberDetails and later pushes its
 * values into these views.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.DubberDetailsBean;

public abstract class DubberDetailBinding extends ViewDataBinding {

    /**
     * Current details bean. It may be null, and the subclass then binds defaults; for example,
     * rate 0 clears the level icon.
     */
    @Bindable
    public DubberDetailsBean mDubberDetails;

    /**
     * Each view argument is assigned to the field of the same role. pocketTitle is the binding of
     * the included title layout, not a plain view.
     */
    public DubberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dubberInfoLayout, ImageView collectImage, RoundedImageView avatarFrame, RecyclerView emotionList, RecyclerView tagList, RecyclerView templateList, RecyclerView videoList, TitleBarBinding pocketTitle, View topView, TextView audioText, TextView emotionCountText, TextView introText, TextView nicknameText, TextView payStatusText, TextView dueDateText, View footLine, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectImage = collectImage;
        this.avatarFrame = avatarFrame;
        this.emotionList = emotionList;
        this.tagList = tagList;
        this.templateList = templateList;
        this.videoList = videoList;
        this.pocketTitle = pocketTitle;
        this.audioText = audioText;
        this.emotionCountText = emotionCountText;
        this.introText = introText;
        this.nicknameText = nicknameText;
        this.payStatusText = payStatusText;
        this.dueDateText = dueDateText;
    }

    @NonNull
    public final RoundedImageView avatarFrame;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final RecyclerView emotionList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RecyclerView templateList;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final TitleBarBinding pocketTitle;

    @NonNull
    public final TextView audioText;

    @NonNull
    public final TextView emotionCountText;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView payStatusText;

    @NonNull
    public final TextView dueDateText;

    public DubberDetailsBean getDubberDetails() {
        return mDubberDetails;
    }

    /**
     * Implementations store the bean and schedule a rebind, so the views change on the next
     * executeBindings pass rather than inside this call.
     */
    public abstract void setDubberDetails(@Nullable DubberDetailsBean dubberDetails);
}
