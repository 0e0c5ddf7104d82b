/*
 * Abstract binding for a list layout that exposes a close icon, a RecyclerView and two action
 * buttons, view-all and play, as public final fields. It declares no bindable variables, so
 * callers attach adapters and listeners to these views directly.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * The third TextView is accepted but not stored; only the view-all and play buttons are kept.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, RecyclerView recyclerView, TextView viewAllButton, TextView playButton, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.viewAllButton = viewAllButton;
        this.playButton = playButton;
    }

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView playButton;

    @NonNull
    public final TextView viewAllButton;
}
