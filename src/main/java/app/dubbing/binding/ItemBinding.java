package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    /**
     * The LinearLayoutCompat argument is accepted but not kept; only icon and label are stored.
     */
    public ItemBinding(Object obj, View view, int i, ImageView imageView, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;
}
