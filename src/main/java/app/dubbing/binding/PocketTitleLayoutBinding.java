package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the avatar, the included title bar and one text view from the layout.
 */
public abstract class PocketTitleLayoutBinding extends ViewDataBinding {

    /**
     * The second View and the first TextView are accepted but not stored, so title comes from the
     * last argument.
     */
    public PocketTitleLayoutBinding(Object obj, View view, int i, RoundedImageView roundedImageView, TitleBarBinding titleBarBinding, View view2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.avatar = roundedImageView;
        this.pocketTitle = titleBarBinding;
        this.title = textView2;
    }

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TitleBarBinding pocketTitle;

    @NonNull
    public final TextView title;
}
