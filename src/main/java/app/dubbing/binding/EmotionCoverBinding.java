/*
 * Shows an AudioBean's emotion cover image and emotion title in a list item. setAudio, also
 * reached through setVariable with id 3, stores the bean, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2 for a full bind. executeBindings reads both strings
 * from the bean when either bit is set and writes them to the cover image and title text. The GIF
 * view is left untouched.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

public class EmotionCoverBinding extends AudioItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_start_bg, 3);
  }

  public final ConstraintLayout root;
  public long mDirtyFlags = (long) -1;

  public EmotionCoverBinding(DataBindingComponent bindingComponent, View view) {
    // There are four slots: 0 is root, 1 the cover image, 2 the title text and 3 the GIF view.
    // Only slot 3 is found through sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private EmotionCoverBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (pl.droidsonroids.gif.GifImageView) bindings[3],
        (android.widget.TextView) bindings[2]);
    this.cover.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.audioName.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setAudio((com.norbevex.basal.model.bean.AudioBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAudio(com.norbevex.basal.model.bean.AudioBean Audio) {
    this.mAudio = Audio;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.norbevex.basal.model.bean.AudioBean Audio = this.mAudio;
    java.lang.String audioEmotionCover = null;
    java.lang.String audioEmotionTitle = null;

    // Mask 0x3 covers both the audio bit and the full-bind bit. Example: after setAudio alone the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so the bean is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean both strings stay null, so loadImage is called with a null url and the
        // title text is set to null.
        if (Audio != null) {
            // read audio.emotionCover
            audioEmotionCover = Audio.getEmotionCover();
            // read audio.emotionTitle
            audioEmotionTitle = Audio.getEmotionTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar placeholder drawable is looked up from the cover's context on each bind and
        // handed to loadImage together with the url.
        com.norbevex.basal.utils.DataBindUtils.loadImage(this.cover, audioEmotionCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_dubber_avatar_placeholder));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioName, audioEmotionTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): audio
      flag 1 (0x2L): null
    flag mapping end*/
}
