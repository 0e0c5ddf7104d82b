/*
 * An abstract binding that stores the one text view given at construction in a final field,
 * through which subclasses and callers set the loading text.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the loading dialog, holding the text it shows.
 */
public abstract class DialogContentBaseBinding extends ViewDataBinding {
    public final TextView loadingText;

    public DialogContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
    }
}
