package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CopyItemBinding extends ViewDataBinding {

    /**
     * The first TextView is the copy button (tv_item_copy) and the second the line of text
     * (tv_item_title).
     */
    public CopyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemCopy, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCopy = itemCopy;
        this.itemTitle = itemTitle;
    }

    @NonNull
    public final TextView itemCopy;

    @NonNull
    public final TextView itemTitle;
}
