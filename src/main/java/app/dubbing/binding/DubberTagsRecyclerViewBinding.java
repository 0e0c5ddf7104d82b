/*
 * Maps a single tag label and binds no data; other code sets the text through the public tagText
 * field. The dirty flags only record a pending pass: invalidateAll sets them to 1 and
 * executeBindings clears them.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

/**
 * Binding for dubber_tags_recycler_view: the tag text, which the adapter fills. No variables.
 */
public class DubberTagsRecyclerViewBinding extends ViewDataBinding {

    public final TextView tagText;
    public long mDirtyFlags = -1;

    public DubberTagsRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the tag label is the layout's root, so slot 0 becomes tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DubberTagsRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tagText = (TextView) bindings[0];
        this.tagText.setTag(null);
        // Stores this binding on the root under the keyed tag, so the binding can be fetched from
        // the row view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a pass only clears the dirty flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
