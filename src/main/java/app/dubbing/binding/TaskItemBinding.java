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
    public TaskItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.statusIcon = imageView;
        this.typeIcon = imageView2;
        this.nameText = textView;
        this.dateText = textView2;
        this.stateText = textView3;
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
