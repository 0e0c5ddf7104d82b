/*
 * Abstract binding for a layout with a RecyclerView and a confirm text button. Both are exposed as
 * public final fields with no bindable variables, so callers set the adapter and click handling on
 * them directly.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView confirmButton;

    /**
     * Only the first TextView is kept, as confirmButton; the second TextView argument is not
     * stored.
     */
    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView confirmButton, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
