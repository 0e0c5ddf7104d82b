/*
 * Abstract binding for a layout with a rounded image and a title text below an included title bar.
 * It exposes the image, the title bar's binding and the title text as public final fields, and it
 * has no bindable variables.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PocketTitleLayoutBinding extends ViewDataBinding {

    public PocketTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar, TitleBarBinding pocketTitle, View topView, TextView companyText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.pocketTitle = pocketTitle;
        this.title = title;
    }

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TitleBarBinding pocketTitle;

    @NonNull
    public final TextView title;
}
