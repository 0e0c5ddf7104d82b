package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CopyItemBinding extends ViewDataBinding {

    /**
     * The first TextView becomes itemTitle and the second itemCopy, whatever order the caller
     * looked them up in.
     */
    public CopyItemBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.itemTitle = textView;
        this.itemCopy = textView2;
    }

    @NonNull
    public final TextView itemCopy;

    @NonNull
    public final TextView itemTitle;
}
