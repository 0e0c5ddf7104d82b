/*
 * Base binding for a paged dubber list, keeping the refresh layout and the recycler view it wraps.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class AbstractDubberListBinding extends ViewDataBinding {
    public final RecyclerView rvDubber;
    public final PageRefreshLayout srlDubber;
    public AbstractDubberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , PageRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's recyclerView and refreshLayout arguments are stored as rvDubber and
        // srlDubber under those different field names.
        this.rvDubber = recyclerView;
        this.srlDubber = refreshLayout;
    }
}
