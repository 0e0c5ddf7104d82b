/*
 * Binds a dialog layout that has no variables. The constructor maps four view slots once, passes
 * the dismiss image, content container and confirm text to the ItemBinding base, keeps the outer
 * ConstraintLayout as root and marks a first bind as due. Later binding passes only clear the
 * dirty flag, because no view is written from data.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

public class ConfirmDialogBinding extends ItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content_dialog, 1);
    sViewsWithIds.put(R.id.tv_dialog_confirm, 2);
    sViewsWithIds.put(R.id.iv_dialog_dismiss, 3);
  }

  public long mDirtyFlags = (long) -1;

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 becomes root. Slots 1 to 3 hold the content container, the confirm text and the
    // dismiss image, and they are passed to the base in the order 3, 1, 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views found once in the layout, indexed as in sViewsWithIds.
  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The parameter root, not the field, is tagged, so the binding can be found from the view it
    // was built for.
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
    // Returns true for any variable id without storing the value.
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
