/*
 * Abstract binding for a dubbing-task list item. It exposes the root layout, avatar, play button,
 * and the content, date and dubber name texts. It also holds a DubbingTaskInfoBean that a subclass
 * sets and binds through setTaskInfo.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.bean.DubbingTaskInfoBean;

public abstract class TaskItemBinding extends ViewDataBinding {

    /**
     * Protected and without a getter here, so only subclasses read the bound bean.
     */
    @Bindable
    protected DubbingTaskInfoBean taskInfo;

    /**
     * The root argument is the item's ConstraintLayout, stored in the field root; it is separate
     * from the _root view passed to the superclass.
     */
    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView avatarImage, ImageView playButton, TextView contentText, TextView dateText, TextView dubberNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatarImage = avatarImage;
        this.playButton = playButton;
        this.contentText = contentText;
        this.dateText = dateText;
        this.dubberNameText = dubberNameText;
    }

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView dubberNameText;

    public abstract void setTaskInfo(@Nullable DubbingTaskInfoBean dubbingTaskInfoBean);

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ConstraintLayout root;
}
