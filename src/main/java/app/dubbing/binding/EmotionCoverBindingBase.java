/*
 * Holds a cover image, a GIF image and a title text view, plus the AudioBean they show.
 * EmotionCoverItemBinding implements setAudio by storing the bean in mAudio and scheduling a
 * rebind. getAudio returns that stored bean, which is null until it is set.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmotionCoverBindingBase extends ViewDataBinding {
  public final com.makeramen.roundedimageview.RoundedImageView cover;
  public final pl.droidsonroids.gif.GifImageView gifCover;
  public final android.widget.TextView audioName;
  protected com.norbevex.basal.model.bean.AudioBean mAudio;

  public EmotionCoverBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView cover, pl.droidsonroids.gif.GifImageView gifCover,
      android.widget.TextView audioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.gifCover = gifCover;
    this.audioName = audioName;
  }

  public com.norbevex.basal.model.bean.AudioBean getAudio() {
    return mAudio;
  }

  public abstract void setAudio(com.norbevex.basal.model.bean.AudioBean audio);
}
