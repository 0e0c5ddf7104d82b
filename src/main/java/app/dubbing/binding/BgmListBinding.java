/*
 * Binds a list layout that declares no binding variables. mapBindings fills a two-slot array, and
 * the constructor passes the RecyclerView and SmartRefreshLayout to the base class and requests a
 * first rebind. The remaining methods only track one dirty bit, so the framework knows whether
 * that empty pass is still pending.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

public class BgmListBinding extends BaseRefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1. Slot 0 is the layout's root, cast below to
        // SmartRefreshLayout.
        sViewsWithIds.put(R.id.rv_bgm, 1);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BgmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root at slot 0 and the RecyclerView at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BgmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                );

        recyclerView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit in use, and executeBindings() just clears it.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so hasPendingBindings() stays false after this until the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
