/*
 * An abstract binding that keeps a RecyclerView, a SmartRefreshLayout and an included title
 * binding, all passed in by a subclass once it has found them in the layout.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/*
 * 列表布局文件
 */
public abstract class RefreshListBinding extends ViewDataBinding  {

    // views
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBarBinding includeTitle;

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView listView, SmartRefreshLayout refreshLayout, TitleBarBinding includeTitle, View topView

    ) {
        // The base class receives the component, root and local field count before the three view
        // fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.includeTitle = includeTitle;
    }

}
