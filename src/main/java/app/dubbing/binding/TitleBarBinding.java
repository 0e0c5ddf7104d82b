/*
 * Declares the base binding for the shared title bar that other screens include. It holds the
 * title text, a click listener and the container, back icon, operation text and title text views.
 * Both setters are abstract, and a host binding calls setText and then flushes this binding from
 * its own pass.
 */
package app.dubbing.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.utils.NoRepeatClickListener;

public abstract class TitleBarBinding extends ViewDataBinding {

    /**
     * Both fields are public, so assigning text directly skips the dirty bit that the setText
     * implementation sets; use setText to get a rebind.
     */
    public String text;
    public NoRepeatClickListener clickListener;
    public final ConstraintLayout titleContainer;
    public final AppCompatImageView backView;
    public final AppCompatTextView operationText;
    public final AppCompatTextView titleText;
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout titleContainer
        , AppCompatImageView backView
        , AppCompatTextView operationText
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleContainer = titleContainer;
        this.backView = backView;
        this.operationText = operationText;
        this.titleText = titleText;
    }
    public abstract void setText(String text);
    public abstract void setClickListener(NoRepeatClickListener clickListener);

}
