package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.widget.DoubleTextView;
import com.norbevex.basal.widget.SwitchButton;

public abstract class PermissionBinding extends ViewDataBinding {

    /**
     * Only the two switches and the included title are kept. The image views, the spacer View and
     * both DoubleTextViews are accepted but not stored.
     */
    public PermissionBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, SwitchButton switchButton, SwitchButton switchButton2, TitleBarBinding titleBarBinding, View view2, DoubleTextView doubleTextView, DoubleTextView doubleTextView2) {
        super(obj, view, i);
        this.phoneStateSwitch = switchButton;
        this.sdCardSwitch = switchButton2;
        this.pocketTitle = titleBarBinding;
    }

    @NonNull
    public final SwitchButton phoneStateSwitch;

    @NonNull
    public final TitleBarBinding pocketTitle;

    @NonNull
    public final SwitchButton sdCardSwitch;
}
