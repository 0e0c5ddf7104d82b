/*
 * Binds a record screen layout that includes a title layout and four id'd views: a top view, a
 * paging refresh layout, a RecyclerView and an empty-state text. The dirty flags cover two cases:
 * bit 2 (a full invalidate) sets the title text, and bit 1 (a change in the included title) only
 * forces another pass. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * all reach into includeTitle, so the included binding has to exist by the time they run.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class RecordFragmentBinding extends RecordBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the slot count given to mapBindings. The resource id lets mapBindings
        // create the nested binding for that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // 根布局(0)包含 include_pocket_title，绑定位置为 1
        sIncludes.setIncludes(0, new String[] {"include_pocket_title"}, new int[] {1}, new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.srl_record, 3);
        sViewsWithIds.put(R.id.rv_record, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    //include->TitleBarBinding
    public RecordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings put a title binding object, not a plain view, into
        // slot 1. Slots 2 to 5 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included title is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                //list
                , (RecyclerView) bindings[4]
                //refresh
                , (PageRefreshLayout) bindings[3]
                //title
                , (TitleBarBinding) bindings[1]
                //topView
                , (View) bindings[2]
                // emptyText
                , (TextView) bindings[5]
        );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        //设置include的外层绑定
        ViewDataBinding includeTitle = this.includeTitle;
        if (includeTitle != null) {
            setContainedBinding(includeTitle);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Any invalidate that arrives while
        // binding sets bits again and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        //设置标题文字
        if ((dirtyFlags & 2) != 0) {
            this.includeTitle.setText("提取文案");
        }
        //绑定include
        executeBindingsOn(this.includeTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        //判断include是否存在待绑定的布局
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assigned rather than OR-ed, so a pending bit 1 is dropped. Bit 2 already
            // causes a full pass.
            mDirtyFlags = 2;
        }
        //触发include的invalidateAll()
        this.includeTitle.invalidateAll();
        // The included binding is invalidated first, so the scheduled pass covers both bindings.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    //apply include dataBind
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        //fieldId 为 0 表示整体变化
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 marks the binding as pending without setting the title text again.
                // Returning true tells the framework to request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);

        //observe include
        this.includeTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
