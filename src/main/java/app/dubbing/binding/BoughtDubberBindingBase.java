/*
 * An abstract binding that keeps the list and the included title bar binding in final fields, set
 * once in the constructor for the binding's life.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the bought dubbers screen: an included title bar above the list of dubbers.
 */
public abstract class BoughtDubberBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleBarBinding pocketTitle;
    /**
     * Passes the local field count up unchanged; each subclass states how many observables it
     * watches.
     */
    public BoughtDubberBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleBarBinding pocketTitle
        , View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.pocketTitle = pocketTitle;
    }
}
