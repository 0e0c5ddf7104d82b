/*
 * Binds a tab screen whose root LinearLayout holds an included title bar, a top view, a TabLayout
 * and a ViewPager2, and passes those views to MainTabsBinding. Static tables tell mapBindings
 * which slot of a five-slot array each view fills, and the constructor casts those slots by index
 * and finishes with invalidateAll(). No expressions are bound here: mDirtyFlags only marks that a
 * pass is pending, and executeBindings() clears it and forwards to the included title binding.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.eldenex.dubbing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class CategoryTabsBinding extends MainTabsBinding {

    /**
     * Five slots: 0 for the root, 1 for the included title, 2 to 4 for the views in viewIds; must
     * equal the 5 passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 contains the include tagged include_pocket_title, and its binding is placed in
        // slot 1.
        includes.setIncludes(0, new String[] {"include_pocket_title"},
                new int[] {1},
                new int[] {R.layout.include_pocket_title});
        // Maps view ids to slots 2 to 4; each slot is cast to a fixed type in the constructor, so
        // both places must change together.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.tl_category, 3);
        viewIds.put(R.id.vp_category, 4);
    }
    /**
     * All bits stay set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;

    public CategoryTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private CategoryTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the included title, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (TabLayout) bindings[3]
            , (View) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        // Drops the plain tag from the layout on the root so only the dataBinding tag set below
        // remains.
        this.root.setTag(null);
        // Makes the title a child binding so its rebinds follow this one; skipped when slot 1 is
        // null.
        if (this.includeTitle != null) {
            setContainedBinding(this.includeTitle);
        }
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // Must follow the super call, because invalidateAll() reads includeTitle, which that call
        // assigns.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title's pending bindings run inside this pass, as this class has nothing of its own
        // to write.
        executeBindingsOn(includeTitle);
    }

    /**
     * Pending when any flag here is set or includeTitle.hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Outside the lock, because the child guards its own flags.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Full rebind: only 0x2 is kept, then the title's invalidateAll() runs, then requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included title; other ids return false, so ViewDataBinding requests no
        // rebind for them.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the title sets 0x1, which only makes hasPendingBindings() report pending.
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
        // Passes the owner on so LiveData in the title follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
