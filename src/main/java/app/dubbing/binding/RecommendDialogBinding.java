/*
 * Binds a dialog layout that has no variables. Six view slots are mapped once, five of them are
 * handed to the ListBinding base, and slot 0 is kept as the root container. The dirty flag only
 * records whether the first bind has run, and executeBindings clears it without touching any view.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

public class RecommendDialogBinding extends ListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_title, 1);
    sViewsWithIds.put(R.id.iv_dialog_dismiss, 2);
    sViewsWithIds.put(R.id.rv_dialog_recommend, 3);
    sViewsWithIds.put(R.id.tv_dialog_all, 4);
    sViewsWithIds.put(R.id.tv_dialog_confirm, 5);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public long mDirtyFlags = (long) -1;

  public RecommendDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    // sViewsWithIds maps the title, dismiss image, list, all text and confirm text to slots 1 to
    // 5. Slot 0 is read as the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private RecommendDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base receives the slots in the order 2, 3, 4, 5, 1: the image, the list, two texts, and
    // then the title text.
    super(bindingComponent, root, 0
        ,(android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The parameter root, not the field, gets the binding under R.id.dataBinding.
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
    // Returns true for any id and stores nothing.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
