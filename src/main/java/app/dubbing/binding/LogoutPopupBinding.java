/*
 * Wires the logout popup's root, close icon and confirm text into a binding that has nothing to
 * bind. The constructor maps three slots, hands slots 1 and 2 to the superclass, keeps the root
 * and marks the binding dirty. A pass then only clears the flag, so hasPendingBindings turns false
 * after the first pass.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldenex.dubbing.R;

/**
 * Binding for logout_popup: closeIcon closes the popup, confirmButton confirms the logout. No
 * variables.
 */
public class LogoutPopupBinding extends IconTextItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_dismiss, 1);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 2);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public LogoutPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LogoutPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the dismiss icon and slot 2 the confirm text, matching the ids put in
        // sViewsWithIds above.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag the layout gave the root; the binding itself is stored under the
        // separate R.id.dataBinding key next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
