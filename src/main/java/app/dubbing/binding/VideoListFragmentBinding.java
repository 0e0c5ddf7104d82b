/*
 * Holds a RecyclerView and its SmartRefreshLayout for a list page and passes both to
 * BaseRefreshBinding; no data is bound. The constructor maps two slots through sViewsWithIds and
 * passes them in the base's parameter order, list first. invalidateAll sets one dirty bit, and
 * executeBindings only clears it.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for video_list_fragment, a page listing a category's dubber videos: the refresh layout is the root at slot 0 and the
 * list is slot 1. No variables.
 */
public class VideoListFragmentBinding extends BaseRefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_video_list, 1);
    }
    public long mDirtyFlags = -1;

    public VideoListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 1 comes before the refresh layout from slot 0, matching
        // BaseRefreshBinding's parameter order; swapping them fails the casts in the base.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Only the root's tag is cleared; the list was found by id.
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
