package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

import t0.e_2;

public class CopyItemBindingImpl extends CopyItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The -1 start value is replaced with 1 when o() runs in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Three slots: 0 root, 1 the title view and 2 the copy view, all found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.tv_item_copy, 2);
    }

    public CopyItemBindingImpl(e_2 bindingComponent, @NonNull View root) {
        // No included layouts, so null is passed for the includes table.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CopyItemBindingImpl(e_2 bindingComponent, View root, Object[] bindComponents) {
        super(bindingComponent, root, 0, (TextView) bindComponents[2], (TextView) bindComponents[1]);
        rootLayout = (ConstraintLayout) bindComponents[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        o();
    }

    @Override
    public void d() {
        // Only clears the flag; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void o() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        v();
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean s(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change reports as not handled.
        return false;
    }
}
