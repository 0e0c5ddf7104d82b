/*
 * Base binding for a two-button dialog; it keeps the dismiss and confirm text views as public
 * final fields so callers can attach click handlers once a subclass has mapped the layout.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {
    public final TextView dismissButton;
    public final TextView confirmButton;
    public AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton
        , TextView contentText
        , TextView dismissButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }
}
