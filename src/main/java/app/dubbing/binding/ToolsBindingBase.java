package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.utils.NoRepeatClickListener;

/**
 * Base for the tools layout binding. Subclasses supply the views and decide how the click listener
 * reaches them.
 */
public abstract class ToolsBindingBase extends ViewDataBinding {

  protected NoRepeatClickListener clickListener;
  public final LinearLayoutCompat leftTool;
  public final LinearLayoutCompat centerTool;
  public final ConstraintLayout toolsRoot;
  public final RecyclerView toolsList;

  /**
   * Only four of the views passed in are kept as fields. The two icons, the top view and the text
   * are accepted but not stored.
   */
  public ToolsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat leftTool, LinearLayoutCompat centerTool, ConstraintLayout toolsRoot,
      ImageView toolsTopIcon, ImageView videoIcon, RecyclerView toolsList, View topView,
      TextView videoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTool = leftTool;
    this.centerTool = centerTool;
    this.toolsRoot = toolsRoot;
    this.toolsList = toolsList;
  }

  public NoRepeatClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Takes the listener that tool clicks are forwarded to. It may be replaced at any time.
   */
  public abstract void setClickListener(NoRepeatClickListener item);
}
