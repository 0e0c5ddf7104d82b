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

    @Bindable
    protected DubbingTaskInfoBean taskInfo;

    /**
     * All six views are kept, and the ConstraintLayout argument is exposed as the root field.
     */
    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView statusIcon, ImageView typeIcon, TextView nameText, TextView dateText, TextView stateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.statusIcon = statusIcon;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.dateText = dateText;
        this.stateText = stateText;
    }

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView stateText;

    /**
     * Marked Nullable, so callers may clear the bound task info.
     */
    public abstract void setTaskInfo(@Nullable DubbingTaskInfoBean dubbingTaskInfoBean);

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ConstraintLayout root;
}
