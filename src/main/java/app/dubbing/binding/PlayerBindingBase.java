package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Player views only. There are no variables or abstract setters to implement.
 */
public abstract class PlayerBindingBase extends ViewDataBinding {
  public final android.widget.ImageView playIcon;
  public final android.widget.SeekBar speedSeekBar;
  public final android.widget.SeekBar pitchSeekBar;
  public final android.widget.SeekBar progressSeekBar;
  public final android.widget.SeekBar volumeSeekBar;
  public final android.widget.TextView durationText;
  public final android.widget.TextView endTimeText;
  public final android.widget.TextView currentTimeText;
  public final android.widget.TextView speedText;
  public final android.widget.TextView volumeText;
  public final android.widget.TextView startTimeText;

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
    this.playIcon = btnPlay;
    this.speedSeekBar = seekBar;
    this.pitchSeekBar = speedSeekBar;
    this.progressSeekBar = seekBar3;
    this.volumeSeekBar = seekBar4;
    this.durationText = audioRightTime;
    this.endTimeText = audioRunTime;
    this.currentTimeText = tvClickPitch;
    this.speedText = tvDefault;
    this.volumeText = tvMale;
    this.startTimeText = tvTrailingText;
  }
}
