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

/**
 * Holds the dubber detail views and the bean they are bound to.
 */
public abstract class DubberDetailBinding extends ViewDataBinding {

    /**
     * Written only through setDubberDetails in the implementation, which also marks the views for
     * refresh.
     */
    @Bindable
    public DubberDetailsBean mDubberDetails;

    /**
     * The ConstraintLayout and the three plain View arguments are accepted but not kept as fields.
     * Every other argument maps one to one, in order, onto the fields below.
     */
    public DubberDetailBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, RoundedImageView roundedImageView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, TitleBarBinding titleBarBinding, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view3, View view4) {
        super(obj, view, i);
        this.avatarImage = imageView;
        this.avatarFrame = roundedImageView;
        this.emotionList = recyclerView;
        this.tagList = recyclerView2;
        this.templateList = recyclerView3;
        this.videoList = recyclerView4;
        this.pocketTitle = titleBarBinding;
        this.nicknameText = textView;
        this.emotionText = textView2;
        this.introText = textView3;
        this.priceText = textView4;
        this.payStatusText = textView5;
        this.dueDateText = textView6;
    }

    @NonNull
    public final RoundedImageView avatarFrame;

    @NonNull
    public final ImageView avatarImage;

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
    public final TextView nicknameText;

    @NonNull
    public final TextView emotionText;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView payStatusText;

    @NonNull
    public final TextView dueDateText;

    public DubberDetailsBean getDubberDetails() {
        return mDubberDetails;
    }

    /**
     * Null is accepted; the implementation then falls back to null texts, false flags and rate 0.
     */
    public abstract void setDubberDetails(@Nullable DubberDetailsBean dubberDetails);
}
