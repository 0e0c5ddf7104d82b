/*
 * Holds the refresh layout and template RecyclerView of a list page for callers to use directly;
 * no data is bound. The constructor maps two slots, slot 0 the SmartRefreshLayout root by tag and
 * slot 1 the list by id. It then clears the root's tag and calls invalidateAll to set the single
 * dirty bit. executeBindings only clears that bit, and setVariable accepts any id without storing
 * it.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for template_fragment: the paged template list of one category. No variables.
 */
public class TemplateFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_template, 1);
    }
    public final SmartRefreshLayout srlTemplate;
    public final RecyclerView rvTemplate;
    public long mDirtyFlags = -1;

    public TemplateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TemplateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.srlTemplate = (SmartRefreshLayout) bindings[0];
        this.srlTemplate.setTag(null);
        // The list keeps its tag; only the root's is cleared.
        this.rvTemplate = (RecyclerView) bindings[1];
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
            // One bit is enough, since no variable has a bit of its own.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
