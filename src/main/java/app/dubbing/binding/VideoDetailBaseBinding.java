/*
 * Abstract base for a video detail layout. The constructor fixes the cover, tag layout,
 * RecyclerView, eight text views and a StandardGSYVideoPlayer in final fields. position and
 * clickListener are public mutable state whose setters are left to each concrete binding.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoDetailBaseBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    public final androidx.appcompat.widget.LinearLayoutCompat tagLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView authorText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
    /**
     * Public and not final, so it can be written directly as well as through setPosition; it is 0
     * until set.
     */
    public int position;
    /**
     * Null until assigned. It is public like position, so it can be read without a getter.
     */
    public com.norbevex.basal.utils.NoRepeatClickListener clickListener;
    /**
     * Arguments are taken by position. Several share the type AppCompatTextView, so swapping two
     * still compiles but binds the wrong view to a field.
     */
    public VideoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView coverImage
        , androidx.appcompat.widget.LinearLayoutCompat tagLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView authorText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView tagText
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tagLayout = tagLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.durationText = durationText;
        this.countText = countText;
        this.dateText = dateText;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Abstract so each concrete layout decides how these values reach its views and dirty flags.
     */
    public abstract void setPosition(int position);
    public abstract void setClickListener(com.norbevex.basal.utils.NoRepeatClickListener clickListener);
}
