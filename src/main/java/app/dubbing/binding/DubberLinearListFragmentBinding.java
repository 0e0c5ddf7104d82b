/*
 * Holds the two views of a paged dubber list, the RecyclerView and its SmartRefreshLayout, as
 * final fields. A subclass maps both views from the layout and hands them to this constructor.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the paged dubber list of one category: the list and its refresh layout.
 */
public abstract class DubberLinearListFragmentBinding extends ViewDataBinding {
    public final RecyclerView rvDubber;
    public final SmartRefreshLayout srlDubber;

    public DubberLinearListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDubber
        , SmartRefreshLayout srlDubber
        ) {
        // localFieldCount is passed through unchanged; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDubber = rvDubber;
        this.srlDubber = srlDubber;
    }
}
