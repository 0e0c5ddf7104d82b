/*
 * Holds one video row's views, looked up once from the inflated layout, plus per-row state that
 * VideoAdapter reuses across binds: the player option builder and the running pulse animation.
 */
package app.dubbing;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldenex.dubbing.R;
import com.eldenex.dubbing.SampleCoverVideo;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class VideoViewHolder extends BaseViewHolder {

    /**
     * Used by FullscreenClickListener to open the fullscreen window.
     */
    public Context context;
    public SampleCoverVideo player;
    public ImageView collectButton;
    public TextView videoTitle;
    public TextView dubberName;
    public ImageView dubberAvatar;
    public ImageView footDubberAvatar;
    public TextView sameDubbingText;
    public ImageView thumbImage;
    public GSYVideoOptionBuilder optionBuilder;
    /** The running pulse of sameDubbingText, replaced on each bind. */
    public AnimatorSet sameDubbingAnim;

    public VideoViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        player = itemView.findViewById(R.id.video_player);
        collectButton = itemView.findViewById(R.id.iv_collect);
        videoTitle = itemView.findViewById(R.id.tv_video_txt);
        dubberName = itemView.findViewById(R.id.tv_dubber_name);
        dubberAvatar = itemView.findViewById(R.id.iv_dubber_avatar);
        footDubberAvatar = itemView.findViewById(R.id.iv_foot_dubber_avatar);
        sameDubbingText = itemView.findViewById(R.id.tv_same_dubbing);
        // Created in code, not from the layout; the adapter hands it to the player as the
        // thumbnail view.
        thumbImage = new ImageView(context);
        // One builder per holder, reconfigured and rebuilt into the player on every full bind.
        optionBuilder = new GSYVideoOptionBuilder();
    }


}
