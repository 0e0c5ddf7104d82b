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
    public CopyItemBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.itemCopy = textView;
        this.itemTitle = textView2;
    }

    @NonNull
    public final TextView itemCopy;

    @NonNull
    public final TextView itemTitle;
}
