package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Player views only. There are no variables or abstract setters to implement.
 */
public abstract class PlayerBindingBase extends ViewDataBinding {
  public final android.widget.ImageView btnPlay;
  public final android.widget.SeekBar seekBar;
  public final android.widget.SeekBar speedSeekBar;
  public final android.widget.SeekBar seekBar3;
  public final android.widget.SeekBar seekBar4;
  public final android.widget.TextView audioRightTime;
  public final android.widget.TextView audioRunTime;
  public final android.widget.TextView tvClickPitch;
  public final android.widget.TextView tvDefault;
  public final android.widget.TextView tvMale;
  public final android.widget.TextView tvTrailingText;

  /**
   * Sixteen views are accepted but only eleven are kept. audioLeftTime, tvClickText, tvDisc,
   * tvPostionText and tvSpeedText cannot be reached through this base.
   */
  public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnPlay, android.widget.SeekBar seekBar, android.widget.SeekBar speedSeekBar,
      android.widget.SeekBar seekBar3, android.widget.SeekBar seekBar4, android.widget.TextView audioLeftTime,
      android.widget.TextView audioRightTime, android.widget.TextView audioRunTime,
      android.widget.TextView tvClickPitch, android.widget.TextView tvClickText,
      android.widget.TextView tvDefault, android.widget.TextView tvDisc,
      android.widget.TextView tvMale, android.widget.TextView tvPostionText,
      android.widget.TextView tvSpeedText, android.widget.TextView tvTrailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.seekBar = seekBar;
    this.speedSeekBar = speedSeekBar;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.audioRightTime = audioRightTime;
    this.audioRunTime = audioRunTime;
    this.tvClickPitch = tvClickPitch;
    this.tvDefault = tvDefault;
    this.tvMale = tvMale;
    this.tvTrailingText = tvTrailingText;
  }
}
