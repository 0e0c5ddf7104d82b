/*
 * Maps the sound settings dialog's views into slots and hands them to the base class. It has no
 * variables and observes no fields. Its only binding work is a text flag call on resetButton after
 * each invalidateAll.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.TextBindUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the sound settings dialog. It declares no variables. Bit 0x1 is the only dirty flag, set
 * by invalidateAll, and it applies the fixed text flags to resetButton.
 */
public class SoundSettingsDialogBinding extends PlayerBindingBase {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The -1 start value is replaced by 0x1 from the invalidateAll call in the constructor, and no
   * setter adds bits.
   */
  public long dirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-only views fill slots 2 to 16. They cover the title, the dismiss icon, the four labelled
    // seek bars with their value texts, and the confirm text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_title, 2);
    sViewsWithIds.put(R.id.iv_dialog_dismiss, 3);
    sViewsWithIds.put(R.id.tv_dialog_rate, 4);
    sViewsWithIds.put(R.id.sb_dialog_rate, 5);
    sViewsWithIds.put(R.id.tv_dialog_rate_value, 6);
    sViewsWithIds.put(R.id.tv_dialog_volume, 7);
    sViewsWithIds.put(R.id.sb_dialog_volume, 8);
    sViewsWithIds.put(R.id.tv_dialog_volume_value, 9);
    sViewsWithIds.put(R.id.tv_dialog_pitch, 10);
    sViewsWithIds.put(R.id.sb_dialog_pitch, 11);
    sViewsWithIds.put(R.id.tv_dialog_pitch_value, 12);
    sViewsWithIds.put(R.id.tv_dialog_bgm_volume, 13);
    sViewsWithIds.put(R.id.sb_dialog_bgm_volume, 14);
    sViewsWithIds.put(R.id.tv_dialog_bgm_volume_value, 15);
    sViewsWithIds.put(R.id.tv_dialog_confirm, 16);
  }

  public SoundSettingsDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are seventeen slots and no includes. Slot 0 is the root, slot 1 is the only tagged
    // view outside the id map, and slots 2 to 16 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private SoundSettingsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order, so a change
    // to either side means updating these casts. localFieldCount is 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.SeekBar) bindings[14]
        , (android.widget.SeekBar) bindings[11]
        , (android.widget.SeekBar) bindings[5]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.resetButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // This is true only between an invalidateAll and the next executeBindings, since nothing else
    // sets a bit.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are zero local fields, so no id ever matches and every change is reported as
    // unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The bits are cleared under the lock, and the binding then acts only if 0x1 was among them.
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextBindUtils.setTextFlags(this.resetButton, 1);
    }
  }
}
