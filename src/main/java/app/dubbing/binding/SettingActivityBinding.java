/*
 * Builds the settings screen's binding on DubbingListBaseBinding. mapBindings fills four slots,
 * the superclass takes the list, the included title binding and the top view, and this class keeps
 * the root and links the include, which the superclass exposes as titleInclude. executeBindings
 * sets the title on the first pass or after invalidateAll, then runs the include's pass; the other
 * overrides forward to the include as well.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;

/**
 * Binding for setting_activity: the included title bar (slot 1) above the settings list. No
 * variables; the title text is written on a full rebind.
 */
public class SettingActivityBinding extends DubbingListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four equals the slot count in the constructor; the include is nested in the root at slot
        // 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.rv_setting, 3);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TitleBarBinding) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleInclude is the superclass field built from slot 1; linking it makes it a child of
        // this binding.
        setContainedBinding(this.titleInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps the whole screen reported as pending.
        return titleInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set at construction and by invalidateAll, so ordinary passes skip rewriting the
        // title.
        if ((dirtyFlags & 1) != 0) {
            titleInclude.setText("设置");
        }
        executeBindingsOn(titleInclude);
    }
}
