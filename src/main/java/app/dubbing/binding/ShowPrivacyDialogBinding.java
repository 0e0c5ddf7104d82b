/*
 * Holds the four views of the privacy-agreement dialog for callers to use directly; nothing is
 * bound from data. The constructor maps them through sViewsWithIds, clears the root's tag and
 * calls invalidateAll, which sets the single dirty bit. The next executeBindings only clears that
 * bit, so hasPendingBindings is true just between those two calls.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

/**
 * Binding for show_privacy_dialog: the agreement text and the disagree and agree buttons. No
 * variables.
 */
public class ShowPrivacyDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, found by tag rather
     * than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_content, 1);
        sViewsWithIds.put(R.id.tv_dialog_dismiss, 2);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 3);
    }
    public final ConstraintLayout rootLayout;
    public final TextView contentText;
    public final TextView disagreeButton;
    public final TextView agreeButton;
    public long mDirtyFlags = -1;

    public ShowPrivacyDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShowPrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the three views found by id are left as they are.
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.disagreeButton = (TextView) bindings[2];
        this.agreeButton = (TextView) bindings[3];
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
        // Returns true for every id and stores nothing, since this binding has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
