package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.model.bean.DubbingContentBean;
import com.norbevex.basal.utils.NoRepeatClickListener;

/**
 * Base for the dubbing content screen. pocketTitle is an included binding, not a plain view.
 */
public abstract class BaseDubbingContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TitleBarBinding pocketTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView pitchText;

  public DubbingContentBean mDubbingContent;

  public NoRepeatClickListener mClickListener;

  public BaseDubbingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage,
      LinearLayoutCompat dubbingLayout, RecyclerView recyclerView, SeekBar seekBar,
      TitleBarBinding pocketTitle, View topView, TextView titleText, TextView subtitleText,
      TextView timeText, TextView volumeText, TextView pitchText, TextView playText) {
    // rootLayout, dubbingLayout, topView and playText are accepted but not stored. Callers still
    // have to pass all fifteen in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.pocketTitle = pocketTitle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.volumeText = volumeText;
    this.pitchText = pitchText;
  }

  public abstract void setDubbingContent(@Nullable DubbingContentBean dubbingContent);

  /**
   * The listener goes into mClickListener for the subclass to bind.
   */
  public abstract void setClickListener(@Nullable NoRepeatClickListener clickListener);
}
