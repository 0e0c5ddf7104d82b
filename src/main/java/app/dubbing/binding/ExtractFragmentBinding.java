/*
 * Binds a screen built from an included title bar, a tab layout and a ViewPager2, with no
 * variables of its own. Its only binding work is running the nested title bar's bindings, and its
 * dirty bits only decide whether a rebind is pending.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldenex.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class ExtractFragmentBinding extends TitleBarBindingBase {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 records a title bar change and bit 0x2 a full refresh. executeBindings never reads
   * either bit; it only clears them.
   */
  public long dirtyFlags = -1;

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: the root at 0, the include_pocket_title binding at 1, and id-only
    // views at 2 to 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"include_pocket_title"}
        , new int[] {1}
        , new int[] {R.layout.include_pocket_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.tl_extract, 3);
    sViewsWithIds.put(R.id.vp_extract, 4);
  }

  public ExtractFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExtractFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, the title bar, matching case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (TitleBarBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Any earlier bits are replaced with 0x2, and the title bar is invalidated too, so both
          // are rebuilt on the next pass.
          dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only field id 0 marks a change; other ids are reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No copy of the flags is needed because no view here depends on the bits.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
