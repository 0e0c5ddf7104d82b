/*
 * Declares the base binding for the material-link screen. It stores the link input, the more-video
 * list, the included title binding and the link and paste buttons. The click listener is held
 * here, and its setter is abstract.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.utils.NoRepeatClickListener;

public abstract class MaterialLinkBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read it on each click and replace it in its setter.
     */
    protected NoRepeatClickListener clickListener;
    public final AppCompatEditText linkEdit;
    public final RecyclerView moreVideoList;
    public final TitleBarBinding pocketTitle;
    public final AppCompatTextView linkButton;
    public final TextView pasteButton;
    public MaterialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,AppCompatEditText linkEdit
    ,RecyclerView moreVideoList
    , TitleBarBinding pocketTitle
    ,View topView
    ,AppCompatTextView linkButton
    ,TextView pasteButton
    ,AppCompatTextView materialTips

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkEdit = linkEdit;
        this.moreVideoList = moreVideoList;
        this.pocketTitle = pocketTitle;
        this.linkButton = linkButton;
        this.pasteButton = pasteButton;
    }
    public NoRepeatClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Left to the subclass, which both stores the listener and marks its dirty flags.
     */
    public abstract void setClickListener(NoRepeatClickListener clickListener);

}
