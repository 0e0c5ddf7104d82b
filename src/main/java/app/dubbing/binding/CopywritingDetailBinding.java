/*
 * An abstract binding that stores the copywriting detail views in final fields, once, in its
 * constructor, and leaves variable handling to a subclass through setClickListener. The click
 * listener sits in a protected field that getClickListener reads back; this class never assigns
 * that field itself.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.SampleCoverVideo;
import com.github.mmin18.widget.RealtimeBlurView;
import com.norbevex.basal.utils.NoRepeatClickListener;

/**
 * Base for the copywriting detail screen: the video, its title, the text panel with its word count
 * and VIP veil, the included title bar and the action views, whose clicks go to one
 * NoRepeatClickListener.
 */
public abstract class CopywritingDetailBinding extends ViewDataBinding {

    /**
     * Never assigned in this class, so getClickListener returns null until a subclass stores a
     * listener.
     */
    protected NoRepeatClickListener clickListener;
    public final ConstraintLayout textPanel;
    public final Group vipHintGroup;
    public final SampleCoverVideo videoPlayer;
    public final ImageView vipCardImage;
    public final RecyclerView recyclerView;
    public final TitleBarBinding pocketTitle;
    public final TextView downloadVideoText;
    public final TextView copyTitleText;
    public final TextView helpText;
    public final TextView copyContentText;
    public final TextView tvWordCount;
    public final TextView tvTitle;
    /**
     * The parameter order differs from the field order: copyTitleText and copyContentText come
     * before downloadVideoText and helpText, so subclasses must pass the views in this parameter
     * order.
     */
    public CopywritingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout textPanel
        , Group vipHintGroup
        , SampleCoverVideo videoPlayer
        , ImageView vipCardImage
        , RecyclerView recyclerView
        , TitleBarBinding pocketTitle
        , View topView
        , TextView copyTitleText
        , TextView copyContentText
        , TextView downloadVideoText
        , TextView helpText
        , TextView tvWordCount
        , TextView tvTitle
        , RealtimeBlurView shelterView
        ) {
        // The fields are final and are set only here, so each keeps the view passed in for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.textPanel = textPanel;
        this.vipHintGroup = vipHintGroup;
        this.videoPlayer = videoPlayer;
        this.vipCardImage = vipCardImage;
        this.recyclerView = recyclerView;
        this.pocketTitle = pocketTitle;
        this.copyTitleText = copyTitleText;
        this.copyContentText = copyContentText;
        this.downloadVideoText = downloadVideoText;
        this.helpText = helpText;
        this.tvWordCount = tvWordCount;
        this.tvTitle = tvTitle;
    }
    public NoRepeatClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Abstract, so each implementing binding decides how the listener is stored and bound to its
     * views.
     */
    public abstract void setClickListener(NoRepeatClickListener clickListener);
}
