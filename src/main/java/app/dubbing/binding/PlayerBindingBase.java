/*
 * Keeps eleven views of one layout as public final fields: a close icon, four seek bars, four
 * value texts, and confirm and reset texts. It declares no variable and no abstract setter, so
 * these fields are the whole interface that calling code has for reading and driving the views.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public final android.widget.ImageView closeIcon;
  public final android.widget.SeekBar bgmVolumeSeekBar;
  public final android.widget.SeekBar pitchSeekBar;
  public final android.widget.SeekBar speedSeekBar;
  public final android.widget.SeekBar volumeSeekBar;
  public final android.widget.TextView bgmVolumeText;
  public final android.widget.TextView confirmButton;
  public final android.widget.TextView resetButton;
  public final android.widget.TextView pitchText;
  public final android.widget.TextView speedText;
  public final android.widget.TextView volumeText;

  /**
   * Sixteen views are accepted but only eleven are kept. bgmVolumeLabel, pitchLabel, speedLabel,
   * dialogTitle and volumeLabel cannot be reached through this base.
   */
  public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIcon, android.widget.SeekBar bgmVolumeSeekBar, android.widget.SeekBar pitchSeekBar,
      android.widget.SeekBar speedSeekBar, android.widget.SeekBar volumeSeekBar, android.widget.TextView bgmVolumeLabel,
      android.widget.TextView bgmVolumeText, android.widget.TextView confirmButton,
      android.widget.TextView resetButton, android.widget.TextView pitchLabel,
      android.widget.TextView pitchText, android.widget.TextView speedLabel,
      android.widget.TextView speedText, android.widget.TextView dialogTitle,
      android.widget.TextView volumeLabel, android.widget.TextView volumeText) {
    // Each final field is assigned exactly once here and holds the view passed in for the life of
    // the binding. A null argument is stored as null, and nothing here links a seek bar to its
    // text.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.bgmVolumeSeekBar = bgmVolumeSeekBar;
    this.pitchSeekBar = pitchSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.volumeSeekBar = volumeSeekBar;
    this.bgmVolumeText = bgmVolumeText;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.pitchText = pitchText;
    this.speedText = speedText;
    this.volumeText = volumeText;
  }
}
