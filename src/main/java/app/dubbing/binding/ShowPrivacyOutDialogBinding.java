/*
 * Holds the views of the privacy-out dialog, passing its four text views to DualTextBinding and
 * keeping the root itself. The constructor maps five slots through sViewsWithIds, hands them on,
 * clears the root's tag and calls invalidateAll to set the one dirty bit. executeBindings only
 * clears that bit again. No variable is stored, and setVariable accepts any id.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldenex.dubbing.R;

/**
 * Binding for show_privacy_out_dialog: firstText exits the app, secondText shows the privacy
 * dialog again. No variables.
 */
public class ShowPrivacyOutDialogBinding extends DualTextBinding {

    /**
     * Slots 1 to 4 by id are the title, content, dismiss and confirm views; slot 0 is the root,
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_content, 2);
        sViewsWithIds.put(R.id.tv_dialog_dismiss, 3);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 4);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public ShowPrivacyOutDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShowPrivacyOutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DualTextBinding's parameter order, not slot order: slot 3 (dismiss)
        // first, then 1 (title), 4 (confirm) and 2 (content). Reordering them changes which view
        // each base field holds.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves one pending pass, which clears the flag and touches no view.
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
