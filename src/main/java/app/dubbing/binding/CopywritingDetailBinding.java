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
 * NoRepeatClickListener. The action texts are tv_download_video (first), tv_video_title (third),
 * tv_help (fourth) and tv_copy_text (fifth); actionImage is iv_vip_card.
 */
public abstract class CopywritingDetailBinding extends ViewDataBinding {

    protected NoRepeatClickListener clickListener;
    public final ConstraintLayout textPanel;
    public final Group vipHintGroup;
    public final SampleCoverVideo videoPlayer;
    public final ImageView actionImage;
    public final RecyclerView recyclerView;
    public final TitleBarBinding pocketTitle;
    public final TextView firstActionText;
    public final TextView thirdActionText;
    public final TextView fourthActionText;
    public final TextView fifthActionText;
    public final TextView tvWordCount;
    public final TextView tvTitle;
    public CopywritingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout textPanel
        , Group vipHintGroup
        , SampleCoverVideo videoPlayer
        , ImageView actionImage
        , RecyclerView recyclerView
        , TitleBarBinding pocketTitle
        , View topView
        , TextView thirdActionText
        , TextView fifthActionText
        , TextView firstActionText
        , TextView fourthActionText
        , TextView tvWordCount
        , TextView tvTitle
        , RealtimeBlurView shelterView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPanel = textPanel;
        this.vipHintGroup = vipHintGroup;
        this.videoPlayer = videoPlayer;
        this.actionImage = actionImage;
        this.recyclerView = recyclerView;
        this.pocketTitle = pocketTitle;
        this.thirdActionText = thirdActionText;
        this.fifthActionText = fifthActionText;
        this.firstActionText = firstActionText;
        this.fourthActionText = fourthActionText;
        this.tvWordCount = tvWordCount;
        this.tvTitle = tvTitle;
    }
    public NoRepeatClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setClickListener(NoRepeatClickListener clickListener);
}
