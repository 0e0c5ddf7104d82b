/*
 * Gives the home page's layout a binding that fills TabBinding's tab strip, top view, title and
 * pager slots and keeps the root layout for itself. mapBindings places each id-bearing view at the
 * slot given in sViewsWithIds, with the root at 0, and the private constructor hands them to the
 * superclass in its own order. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, since nothing else is bound.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.eldenex.dubbing.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for home_fragment: the category tabs over the pager of dubber lists. No variables.
 */
public class HomeFragmentBinding extends TabBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow id order here, which differs from the order TabBinding's constructor
        // expects.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_top_title, 2);
        sViewsWithIds.put(R.id.tl_category, 3);
        sViewsWithIds.put(R.id.vp_category, 4);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover the root plus the four views listed above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TabBinding takes the tab strip, top view, title and pager in that order, so the slots
        // are passed as 3, 1, 2, 4.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Stores 1 in the flag and requests a rebind, so hasPendingBindings reports true until the
        // first pass runs.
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
        // Without variables or included layouts, the flag is the only source of pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
