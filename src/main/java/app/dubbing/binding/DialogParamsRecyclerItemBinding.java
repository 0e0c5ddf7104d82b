/*
 * A row binding whose root view is the text itself. setParams, or setVariable(3, params), stores
 * the bean, sets 0x1 and asks for a rebind; executeBindings snapshots and clears the bits under
 * the lock, then writes the bean's value into the text. Changes inside the bean are not observed,
 * so they appear only after setParams or invalidateAll.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.DialogParamsBean;

/**
 * Binding for dialog_params_recycler_item: the option text of a DialogParamsBean (variable id 3).
 */
public class DialogParamsRecyclerItemBinding extends ViewDataBinding {

    public final TextView text;
    protected DialogParamsBean mParams;
    // 0x1: params changed, 0x2: full rebind
    public long mDirtyFlags = -1;

    public DialogParamsRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root, found by its tag, is the text view, so bindings[0] serves as both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogParamsRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is cast to TextView, so the layout's root must be a TextView.
        this.text = (TextView) bindings[0];
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public DialogParamsBean getParams() {
        return mParams;
    }

    public void setParams(@Nullable DialogParamsBean params) {
        this.mParams = params;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 3; every other id leaves the params as they were.
        if (3 == variableId) {
            setParams((DialogParamsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setParams during this pass
            // leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogParamsBean params = this.mParams;
        String paramsValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null params leaves the defaults, and the views are cleared.
            if (params != null) {
                paramsValue = params.getValue();
            }
            // For example, a bean whose value is "x" sets the text to "x" whenever 0x1 or 0x2 was
            // set.
            TextViewBindingAdapter.setText(this.text, paramsValue);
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
            // Assigns 0x2 and drops any pending 0x1; the 0x3 mask covers both bits, so nothing is
            // lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so this never asks for a rebind.
        return false;
    }
}
