/*
 * Abstract binding for the permission settings screen. It exposes two SwitchButtons, one for phone
 * state and one for storage, along with the binding of the included title bar. It declares no
 * bindable variables.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.widget.DoubleTextView;
import com.norbevex.basal.widget.SwitchButton;

public abstract class PermissionBinding extends ViewDataBinding {

    /**
     * sdCardSwitch receives the storage switch. pocketTitle is a child binding, not a view.
     */
    public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView phoneStateIcon, ImageView sdCardIcon, SwitchButton phoneStateSwitch, SwitchButton sdCardSwitch, TitleBarBinding pocketTitle, View topView, DoubleTextView phoneStateText, DoubleTextView storageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneStateSwitch = phoneStateSwitch;
        this.sdCardSwitch = sdCardSwitch;
        this.pocketTitle = pocketTitle;
    }

    @NonNull
    public final SwitchButton phoneStateSwitch;

    @NonNull
    public final TitleBarBinding pocketTitle;

    @NonNull
    public final SwitchButton sdCardSwitch;
}
