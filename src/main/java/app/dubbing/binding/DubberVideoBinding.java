/*
 * Binds the dubber video pager layout. mapBindings fills a four-slot array, and the constructor
 * passes the root, back icon, top view and ViewPager2 to the base class and requests a first
 * rebind. setVariable accepts only variable id 3 and returns false for others, and the dirty flags
 * record nothing but whether a rebind is pending.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.DubberVideoBean;

/**
 * Pager screen binding with no binding expressions. All three views are id-only, so executeBindings() has
 * nothing to set.
 */
public class DubberVideoBinding extends BasePagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_videos, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        // Slot numbers 1 to 3 index the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll() sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public DubberVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DubberVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the BasePagerBinding parameter order, not slot order: 0, 3, 2, 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                );

        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returning false for other ids tells the caller this layout has no such variable.
        if (3 == variableId) {
            DubberVideoBean host = (DubberVideoBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. hasPendingBindings() then reports false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
