/*
 * Holds the views of the dubbing-name dialog, an EditText for the name and two TextView buttons,
 * as public fields for the caller to read and wire up. The constructor maps four slots through
 * sViewsWithIds, clears only the root's tag and calls invalidateAll. With no variables, the dirty
 * flag just goes from 1 to 0 on the next executeBindings, and setVariable stores nothing.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

/**
 * Binding for show_set_dubbing_name_dialog: the name field and the cancel and confirm buttons.
 * No variables.
 */
public class ShowSetDubbingNameDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The name field goes to slot 1, the cancel button to 2 and the confirm button to 3; the
        // constructor casts by these slot numbers.
        sViewsWithIds.put(R.id.et_dialog_name, 1);
        sViewsWithIds.put(R.id.tv_dialog_dismiss, 2);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 3);
    }
    public final ConstraintLayout rootLayout;
    public final EditText nameEdit;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public long mDirtyFlags = -1;

    public ShowSetDubbingNameDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShowSetDubbingNameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast needs et_dialog_name to be an EditText in the layout; any other view type
        // throws ClassCastException here.
        this.nameEdit = (EditText) bindings[1];
        this.cancelButton = (TextView) bindings[2];
        this.confirmButton = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and queues a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a pass only clears the dirty flags.
        synchronized (this) {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
