/*
 * Binds a confirm-style dialog layout by finding five views by id under an inflated root and
 * handing them to the base class constructor. The root is tagged with this binding, and a rebind
 * is requested at once. The layout has no variables or observed fields, so the single dirty flag
 * only records that a binding pass is still pending. executeBindings clears the flag.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldenex.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class DialogConfirmBinding extends DialogBaseBinding {

    /**
     * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * ids 1 to 5 plus the root give the array size of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 2);
        sViewsWithIds.put(R.id.tv_dialog_subtitle, 3);
        sViewsWithIds.put(R.id.iv_dialog_group, 4);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 5);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1 right after the
     * field initializer runs.
     */
    public long mDirtyFlags = -1;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the base constructor expects, not in slot order: 2, 4, 5,
        // 3, 1. Zero local fields means no observables are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found later from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
