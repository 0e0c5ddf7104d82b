package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import component.BindingComponent;

/**
 * Binds the record list layout: title include at index 1, top view at 2, refresh layout at 3 and
 * list at 4, so 5 slots. No values are bound here.
 */
public class RecordListBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(0, new String[] {"include_pocket_title"},
                new int[] {1},
                new int[] {R.layout.include_pocket_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.srl_record, 3);
        viewIds.put(R.id.rv_record, 4);
    }
    /**
     * All bits stay set until the constructor's call to o() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;

    public RecordListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private RecordListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TitleBarBinding) bindings[1]
            , (View) bindings[2]
            );
        // Clears the mapping tag so the root is not mapped again.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        if (this.includeTitle != null) {
            this.includeTitle.l_3 = this;
        }
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        o();
    }

    /**
     * Only clears the flags; the included title is still called on every pass.
     */
    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includeTitle.l();
    }

    /**
     * Pending when any flag here is set or includeTitle.n() returns true.
     */
    @Override
    public boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.n()) {
            return true;
        }
        return false;
    }

    /**
     * Full rebind: only 0x2 is kept, then the title's o() runs, then v().
     */
    @Override
    public void o() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeTitle.o();
        super.v();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the title sets 0x1, which only makes n() report pending.
     */
    private boolean onChangeIncludeTitle(TitleBarBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
