/*
 * Concrete binding for a copy-row layout that has no variables. It maps the root ConstraintLayout,
 * the title and the copy TextView out of the inflated view, then keeps only a dirty flag so the
 * framework can tell whether a rebind is pending. Since nothing is bound, executeBindings() only
 * clears that flag.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

import androidx.databinding.DataBindingComponent;

public class CopyItemBindingImpl extends CopyItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The -1 start value is replaced with 1 when invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, which
        // gives the array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.tv_item_copy, 2);
    }

    public CopyItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CopyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindComponents) {
        // Slot 2 (tv_item_copy) goes to itemCopy and slot 1 (tv_item_title) goes to itemTitle,
        // matching the superclass argument order.
        super(bindingComponent, root, 0, (TextView) bindComponents[2], (TextView) bindComponents[1]);
        rootLayout = (ConstraintLayout) bindComponents[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, though nothing is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
