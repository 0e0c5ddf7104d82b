/*
 * Binds a layout that has no variables. The constructor finds its views once, hands four of them
 * to the TabBinding base and keeps the root container. The dirty-flag methods then only track
 * whether a first bind is still due, and executeBindings writes no view and only clears the flag.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

public class CategoryTabBinding extends TabBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.tv_top_title, 2);
    sViewsWithIds.put(R.id.tl_category, 3);
    sViewsWithIds.put(R.id.vp_category, 4);
  }

  /**
   * Any nonzero value means a bind is pending. The constructor's invalidateAll replaces the
   * initial -1 with 0x1, and executeBindings resets it to 0.
   */
  public long mDirtyFlags = (long) -1;

  public CategoryTabBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-slot array. Slot 0 is read as the root ConstraintLayout, and slots
    // 1 to 4 take the views whose ids sViewsWithIds maps to those indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private CategoryTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Here root is the constructor parameter, not the field, so the binding is attached under
    // R.id.dataBinding to the view it was built from.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  public final ConstraintLayout root;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
