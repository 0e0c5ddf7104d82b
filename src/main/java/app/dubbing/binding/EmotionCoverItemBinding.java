/*
 * Fills the views of EmotionCoverBindingBase from an AudioBean: the emotion cover url goes to the
 * rounded cover image and the emotion title to the title text. setAudio, also reached through
 * setVariable with id 3, stores the bean and sets dirty bit 0x1. invalidateAll sets 0x2, and the
 * constructor calls it, so the first pass binds whatever bean is present, null included.
 * executeBindings clears the flags under the lock and rewrites both views when either bit is set.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.AudioBean;

public class EmotionCoverItemBinding extends EmotionCoverBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_start_bg, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout root;
  /**
   * A value of -1 means every bit is dirty. The constructor's invalidateAll replaces it with 0x2,
   * and executeBindings zeroes it.
   */
  public long mDirtyFlags = (long) -1;

  @Override
  public void setAudio(AudioBean audio) {
    this.mAudio = audio;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 3 matches the id that setVariable accepts for the bean.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public EmotionCoverItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // There are four slots: 0 is root, 1 the cover, 2 the title and 3 the GIF view. Only slot 3
    // appears in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private EmotionCoverItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (pl.droidsonroids.gif.GifImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.cover.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.audioName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Other ids return false, and a value that is not an AudioBean fails the cast.
    if (3 == variableId) {
      setAudio((com.norbevex.basal.model.bean.AudioBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norbevex.basal.model.bean.AudioBean audio = this.mAudio;
    java.lang.String audioEmotionCover = null;
    java.lang.String audioEmotionTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null bean leaves both strings null, so loadImage gets a null url and the title is set to
      // null text.
      if (audio != null) {
        // read audio.emotionCover
        audioEmotionCover = audio.getEmotionCover();
        // read audio.emotionTitle
        audioEmotionTitle = audio.getEmotionTitle();
      }
    }
    // Example: construction leaves the flags at 0x2, and 0x2 & 0x3 is 0x2, so the first pass
    // writes both views even before any setAudio.
    if ((dirtyFlags & 0x3L) != 0) {

      com.norbevex.basal.utils.DataBindUtils.loadImage(this.cover, audioEmotionCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.icon_dubber_avatar_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioName, audioEmotionTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): audio
      flag 1 (0x2L): null
    flag mapping end*/
}
