/*
 * Binds a list layout whose root is a paged refresh layout wrapping the dubber recycler view. It
 * has no variables and no bound values, so a rebind only clears the single full-rebind bit 0x1.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.drake.brv.PageRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class DubberListBinding extends AbstractDubberListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler needs an id entry; the root refresh layout is slot 0, which gives the
        // two-entry array below.
        sViewsWithIds.put(R.id.rv_dubber, 1);
    }

    public DubberListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DubberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (PageRefreshLayout) bindings[0]
            );
        // The root's layout tag has served its purpose in mapping and is cleared; the
        // R.id.dataBinding tag set next then points back at this binding.
        this.srlDubber.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local count 0), so field changes never trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, after which hasPendingBindings() returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
