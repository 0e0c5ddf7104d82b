/*
 * Abstract base for a list layout with an included title bar. The constructor keeps the
 * RecyclerView and the TitleBarBinding in final fields, set once.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DubbingListBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final TitleBarBinding titleInclude;
    public DubbingListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , TitleBarBinding titleInclude
        , android.view.View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleInclude = titleInclude;
    }
}
