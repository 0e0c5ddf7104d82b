/*
 * Abstract base that a record-list binding extends. Its constructor passes the root and field
 * count to ViewDataBinding and keeps the list, the page refresh layout, the included title binding
 * and the empty text as final fields for subclasses and callers.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

/**
 * Base for a paged record list under an included title bar, with a text shown when the list is
 * empty.
 */
public abstract class RecordBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final PageRefreshLayout refreshLayout;
    public final TitleBarBinding includeTitle;
    public final TextView emptyText;
    public RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , PageRefreshLayout refreshLayout
        , TitleBarBinding includeTitle
        , View topView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.includeTitle = includeTitle;
        this.emptyText = emptyText;
    }
}
