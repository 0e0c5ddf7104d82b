/*
 * Abstract base for a pull-to-refresh list layout. The constructor keeps the RecyclerView and the
 * SmartRefreshLayout in final fields, set once from views the caller has already resolved.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
