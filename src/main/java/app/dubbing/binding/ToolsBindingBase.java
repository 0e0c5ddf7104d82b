/*
 * Holds three tool views, the tool list and a NoRepeatClickListener. Subclasses implement
 * setClickListener; DubbingToolsBinding stores the listener in this field and reads it on each
 * click. getClickListener returns the field, which is null until set.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.utils.NoRepeatClickListener;

public abstract class ToolsBindingBase extends ViewDataBinding {

  protected NoRepeatClickListener clickListener;
  public final LinearLayoutCompat materialTool;
  public final LinearLayoutCompat myCopywritingTool;
  public final ConstraintLayout videoToTextTool;
  public final RecyclerView toolsList;

  public ToolsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat materialTool, LinearLayoutCompat myCopywritingTool, ConstraintLayout videoToTextTool,
      ImageView toolsTopIcon, ImageView videoIcon, RecyclerView toolsList, View topView,
      TextView videoText) {
    // Four of the eight views are kept, and the two icons, the top view and the text are not
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialTool = materialTool;
    this.myCopywritingTool = myCopywritingTool;
    this.videoToTextTool = videoToTextTool;
    this.toolsList = toolsList;
  }

  public NoRepeatClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(NoRepeatClickListener item);
}
