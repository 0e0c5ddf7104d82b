/*
 * Abstract data-binding holder for an audio list item. It keeps the cover image, the playing GIF
 * and the name text view. It also holds the bound AudioBean, which a subclass fills through
 * setAudio.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norbevex.basal.model.bean.AudioBean;

import pl.droidsonroids.gif.GifImageView;

public abstract class AudioItemBinding extends ViewDataBinding {

    @Bindable
    public AudioBean mAudio;

    /**
     * Arguments map by position: the RoundedImageView becomes cover, the GifImageView becomes
     * playingGif and the TextView becomes audioName.
     */
    public AudioItemBinding(Object obj, View view, int i, RoundedImageView roundedImageView, GifImageView gifImageView, TextView textView) {
        super(obj, view, i);
        this.cover = roundedImageView;
        this.playingGif = gifImageView;
        this.audioName = textView;
    }

    @NonNull
    public final TextView audioName;

    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final GifImageView playingGif;

    public AudioBean getAudio() {
        return mAudio;
    }

    public abstract void setAudio(@Nullable AudioBean audioBean);
}
