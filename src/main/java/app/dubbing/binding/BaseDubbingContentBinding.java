/*
 * Abstract holder for a dubbing content screen. A subclass passes in the mapped views, and the
 * constructor keeps the playback, list, seek bar, title and action views as final fields. The
 * content bean and the click listener are set through abstract setters that subclasses implement.
 */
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

public abstract class BaseDubbingContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * This is the nested binding of the included title layout, not a plain view. In the screens
   * shown, the parent passes invalidation, pending checks, the lifecycle owner and rebinds on to
   * this kind of child binding.
   */
  @NonNull
  public final TitleBarBinding pocketTitle;

  @NonNull
  public final TextView renameButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * Nothing in this class writes this field or mClickListener, so each holds only what a subclass
   * or caller stores, and is null before that.
   */
  public DubbingContentBean mDubbingContent;

  public NoRepeatClickListener mClickListener;

  public BaseDubbingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView playButton,
      LinearLayoutCompat dubbingLayout, RecyclerView recyclerView, SeekBar seekBar,
      TitleBarBinding pocketTitle, View topView, TextView renameButton, TextView durationText,
      TextView exportButton, TextView nameText, TextView contentText, TextView playText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.pocketTitle = pocketTitle;
    this.renameButton = renameButton;
    this.durationText = durationText;
    this.exportButton = exportButton;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  public abstract void setDubbingContent(@Nullable DubbingContentBean dubbingContent);

  public abstract void setClickListener(@Nullable NoRepeatClickListener clickListener);
}
