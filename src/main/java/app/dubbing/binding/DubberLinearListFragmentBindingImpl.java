/*
 * Maps the list fragment's two views and binds no data. The static id table sends rv_dubber to
 * slot 1 so that mapBindings can place it. The root is slot 0 and becomes the refresh layout. With
 * no variables, the dirty flags only record whether a pass is still pending.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dubber_linear_list_fragment: the refresh layout at the root and the list. No
 * variables.
 */
public class DubberLinearListFragmentBindingImpl extends DubberLinearListFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry, because the root is always slot 0. Two slots are
        // therefore enough.
        sViewsWithIds.put(R.id.rv_dubber, 1);
    }
    public long mDirtyFlags = -1;

    public DubberLinearListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DubberLinearListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // The plain tag is cleared first. The binding is then stored under the keyed
        // R.id.dataBinding tag, which Android keeps apart from the plain tag.
        root.setTag(null);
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
            // Any nonzero value works here: it makes hasPendingBindings return true until the next
            // executeBindings clears it.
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
