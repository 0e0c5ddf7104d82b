/*
 * Binds a dialog body layout that has one id'd text view. That view is found under the root and
 * passed to the base constructor. The root is then tagged with this binding. A rebind is scheduled
 * right away. With no variables or observed fields, the dirty flag only tracks whether a pass is
 * still pending.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldenex.dubbing.R;
import androidx.databinding.DataBindingComponent;

public class DialogContentBinding extends DialogContentBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the text view and slot 0 the root, which is why mapBindings is asked for 2
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_content, 1);
    }

    /**
     * All bits set at first, then set to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public DialogContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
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
            // Setting 1 makes hasPendingBindings true until the next executeBindings, and
            // requestRebind schedules that pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
