/*
 * Routes clicks on three tool views to one shared NoRepeatClickListener. The constructor fills
 * nine view slots, passes eight of them to ToolsBindingBase, keeps slot 0 as toolsContainer and
 * creates one BindingClickListener per tool. The first executeBindings after invalidateAll
 * attaches those listeners. Each click returns through handleClick, which reads clickListener at
 * that moment, so replacing the listener needs no re-attachment.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.NoRepeatClickListener;

public class DubbingToolsBinding extends ToolsBindingBase implements BindingClickListener.ClickCallback {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 4);
    sViewsWithIds.put(R.id.iv_tools_top, 5);
    sViewsWithIds.put(R.id.tv_video_to_text, 6);
    sViewsWithIds.put(R.id.iv_video_to_text, 7);
    sViewsWithIds.put(R.id.rv_dubbing_tools, 8);
  }

  /**
   * Bit 0x1 marks a new clickListener and bit 0x2 a full bind; any nonzero value means a bind is
   * pending.
   */
  public long mDirtyFlags = (long) -1;
  public final android.widget.LinearLayout toolsContainer;
  /**
   * Source ids differ from the field names. mCallback1 is id 1 (videoToTextTool), mCallback3 is
   * id 2 (myCopywritingTool) and mCallback2 is id 3 (materialTool).
   */
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback3;

  @Override
  public void setClickListener(NoRepeatClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      // executeBindings acts only on 0x2, so this bit changes no view. The new listener still
      // works because handleClick reads the field on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public DubbingToolsBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 4 to 8 are filled from the ids in sViewsWithIds; slots 0 to 3 are not in that table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private DubbingToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // materialTool is index 3, myCopywritingTool 2 and videoToTextTool 1. The icons, top view and
    // text are handed to the base only.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.materialTool.setTag(null);
    this.myCopywritingTool.setTag(null);
    this.videoToTextTool.setTag(null);
    // Index 0 is the outer container, not videoToTextTool.
    this.toolsContainer = (android.widget.LinearLayout) bindings[0];
    this.toolsContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each listener hands its own source id back to handleClick on this binding.
    mCallback2 = new BindingClickListener(this, 3);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback3 = new BindingClickListener(this, 2);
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
    // Id 1 is the listener, and a value of another type fails the cast. Any other id returns
    // false.
    if (1 == variableId) {
      setClickListener((com.norbevex.basal.utils.NoRepeatClickListener) variable);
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
      // Copying and zeroing the flags under the lock means a setter that runs during the bind
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the listeners are attached. After a later
    // setClickListener they are 0x1, and since 0x1 & 0x2 is 0, nothing is written.
    if ((dirtyFlags & 0x2L) != 0) {

      this.materialTool.setOnClickListener(mCallback2);
      this.myCopywritingTool.setOnClickListener(mCallback3);
      this.videoToTextTool.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, android.view.View callbackArg) {
    // each of the three tool views forwards its click to the bound listener
    if (sourceId == 1 || sourceId == 2 || sourceId == 3) {
      com.norbevex.basal.utils.NoRepeatClickListener clickListener = this.clickListener;
      boolean clickListenerJavaLangObjectNull = false;



      // A null listener turns the click into a no-op instead of throwing.
      clickListenerJavaLangObjectNull = (clickListener) != (null);
      if (clickListenerJavaLangObjectNull) {


        clickListener.onClick(callbackArg);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
