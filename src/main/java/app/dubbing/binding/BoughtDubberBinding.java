/*
 * Binds a layout whose root LinearLayout holds an included title bar, a top view and a list of
 * bought dubbers, and sets the title's fixed text. Construction maps the views into a four-slot
 * array, adopts the title as a contained binding and invalidates everything; later passes run
 * through invalidateAll, requestRebind and executeBindings. One mDirtyFlags field, guarded by
 * synchronizing on this, records what changed, and each pass also drives the title's own bindings.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;

import androidx.databinding.DataBindingComponent;

public class BoughtDubberBinding extends BoughtDubberBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, carries one include that puts the title binding at index 1; the id
        // table below puts top_view at 2 and the recycler at 3, filling all four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] { R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.rv_bought_dubber, 3);
    }
    public final LinearLayout rootLayout;

    public BoughtDubberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoughtDubberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (TitleBarBinding) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mark the included title binding as contained in this one
        ViewDataBinding pocketTitle = this.pocketTitle;
        if (pocketTitle != null) {
            setContainedBinding(pocketTitle);
        }
        // Storing this binding under R.id.dataBinding lets binding lookups on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags, so it has to be invalidated as well or its views
        // would not rebind.
        pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, matching the local field count of 1 passed to
        // super; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePocketTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePocketTitle(TitleBarBinding pocketTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit 0x2 writes the title text. Bit 0x1 is not tested in this
        // method; it only makes hasPendingBindings() report pending work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.pocketTitle.setText("已购配音员");
        }
        executeBindingsOn(pocketTitle);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll() replaces it with 0x2, so a new
     * binding's first pass takes the full-rebind branch.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pocketTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
