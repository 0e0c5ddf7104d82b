/*
 * Holds direct references to the text box of the dubbing page, its clear button and its character
 * count, and is also used as the nested binding inside DubbingFragmentBinding. mapBindings places
 * each id-bearing view at the slot given in viewIds, with the root at 0, and the private
 * constructor casts each slot to its view type. A single dirty flag is set by invalidateAll and
 * cleared by executeBindings, and when nested, the outer binding calls these same methods as part
 * of its own passes.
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
 * Binding for include_dubbing_content: the text box of the dubbing page, its clear button and its
 * character count, all found by id. No variables.
 */
public class IncludeDubbingContentBinding extends ViewDataBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // These numbers must match the indexes the constructor casts: 1 the EditText, 2 and 3 the
        // TextViews.
        viewIds.put(R.id.et_dubbing_content, 1);
        viewIds.put(R.id.tv_dubbing_clear, 2);
        viewIds.put(R.id.tv_txt_num, 3);
    }

    public final ConstraintLayout rootLayout;
    public final EditText contentEdit;
    public final TextView clearText;
    public final TextView countText;
    /**
     * -1 marks the binding dirty before the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1;

    public IncludeDubbingContentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots cover the root plus three views, and null means there are no includes inside
        // this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private IncludeDubbingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (EditText) bindings[1];
        this.clearText = (TextView) bindings[2];
        this.countText = (TextView) bindings[3];
        // Tagging the root with this instance lets a later lookup for the same root reuse it
        // rather than build another.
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
        // When this binding is nested, the rebind request goes through the outer binding, so both
        // refresh in one pass.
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
