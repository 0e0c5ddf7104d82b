/*
 * Abstract binding for a list item made of an icon and a label. It exposes both as public final
 * fields and declares no bindable variables, so callers set the views directly.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayoutCompat contentLayout, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;
}
