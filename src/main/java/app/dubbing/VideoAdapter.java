/*
 * RecyclerView adapter that shows one video row per DubberVideoBean. A full bind fills the row
 * from the bean, attaches five click forwarders that all report to the single OnItemClickListener
 * with an action code, restarts the pulse animation and rebuilds the holder's player options. A
 * bind with a non-empty payload list refreshes only the collect button's selected state.
 */
package app.dubbing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.DubberVideoBean;
import com.norbevex.basal.utils.GlideUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0; the list is held, not copied, so outside
     * changes need a notify call.
     */
    public List<DubberVideoBean> videos = null;
    public Context context = null;
    /**
     * Read at each bind, so setting it later only affects rows bound after that.
     */
    public OnItemClickListener itemClickListener;

    public VideoAdapter(Context context, List<DubberVideoBean> videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        DubberVideoBean bean = videos.get(i);

        // Every click forwarder below keeps this reference and index i until the row is rebound.
        OnItemClickListener listener = this.itemClickListener;
        final String url = bean.getUrl();
        final String title = bean.getTitle();

        GlideUtils.LoadImage(holder.thumbImage, bean.getPoster());
        // Expects getDubber() to be non-null for every bean.
        holder.dubberName.setText(bean.getDubber().getNickname());
        holder.videoTitle.setText(bean.getIntro());
        GlideUtils.LoadImage(holder.dubberAvatar, bean.getDubber().getAvatar());
        GlideUtils.LoadImage(holder.footDubberAvatar, bean.getDubber().getAvatar());
        // Selected state mirrors the bean's collect flag; the payload bind path refreshes only
        // this.
        holder.collectButton.setSelected(bean.isCollect());
        holder.dubberAvatar.setOnClickListener(new AvatarClickListener(listener, i, bean));
        holder.footDubberAvatar.setOnClickListener(new FootAvatarClickListener(listener, i, bean));
        holder.dubberName.setOnClickListener(new DubberNameClickListener(listener, i, bean));
        holder.collectButton.setOnClickListener(new CollectClickListener(listener, i, bean));
        holder.sameDubbingText.setOnClickListener(new SameDubbingClickListener(listener, i, bean));
        // 播放快速配音按钮动画
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(holder.sameDubbingText, "scaleX", 1.0f, 0.8f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(holder.sameDubbingText, "scaleY", 1.0f, 0.8f, 1.0f);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        // Shrinks to 0.8 and back every 1000 ms, forever. Each bind cancels the row's last set and
        // starts a new one.
        animSet.setDuration(1000);
        animSet.play(animatorX).with(animatorY);
        // Cancels the previous pulse so a recycled row does not run two sets on the same view.
        if (holder.sameDubbingAnim != null) {
            holder.sameDubbingAnim.cancel();
        }
        holder.sameDubbingAnim = animSet;
        animSet.start();

        // The holder's single builder is reused, so every option is set again here for the new
        // bean before build applies it to the player; the play tag and position i tie the playing
        // item to this row.
        holder.optionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(holder.thumbImage)
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag("RecyclerView2List")
                .setShowFullAnimation(true)
                .setNeedLockFull(false)
                .setPlayPosition(i)
                .setVideoAllCallBack(new PlayerCallback(holder))
                .build(holder.player);

        // Hides the inline title and back button; PlayerCallback shows the title only on the
        // fullscreen player.
        holder.player.getTitleTextView().setVisibility(View.GONE);
        holder.player.getBackButton().setVisibility(View.GONE);
        // Replaces the default fullscreen handler with one that opens a fullscreen window from the
        // holder's context.
        holder.player.getFullscreenButton().setOnClickListener(new FullscreenClickListener(holder));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row inflates the same layout, whatever viewType is.
        View base = LayoutInflater.from(context).inflate(R.layout.video_play_recycler_item, viewGroup, false);
        return new VideoViewHolder(context, base);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind; any payload, whatever its content, only resyncs the
        // collect button, e.g. after notifyItemChanged(pos, anything).
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            DubberVideoBean bean = videos.get(position);
            videoHolder.collectButton.setSelected(bean.isCollect());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Single view type; the casts to VideoViewHolder in both bind methods rely on this.
        return 1;
    }

    /**
     * 列表子项点击：
     * 0：头像click
     * 1：收藏click
     * 2：快速配音click
     */
    public interface OnItemClickListener {
        /**
         * A listener for an video clicked
         *
         * @param position position
         * @param bean     bean
         * @param action   int
         */
        void onItemClick(int position, DubberVideoBean bean, int action);
    }

}
