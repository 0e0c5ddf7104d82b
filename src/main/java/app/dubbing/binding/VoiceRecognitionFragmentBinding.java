/*
 * Holds the views of one voice recognition page, and works the same way as the other variable-free
 * bindings. mapBindings fills a 4-slot array in one walk of the inflated tree. Slot 0 is the root
 * LinearLayout, and slots 1 to 3 are the link field, the media chooser and the start button,
 * numbered by sViewsWithIds. The private constructor casts each slot to its field, so each view's
 * type in the layout must match its field or the cast fails. The dirty flag goes 1 on
 * invalidateAll and 0 after a pass, and hasPendingBindings reads it under the same lock.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;

/**
 * Binding for voice_recognition_fragment: a page of the voice recognition screen: the link input,
 * the local media chooser and the start button. No variables.
 */
public class VoiceRecognitionFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_recognition_link, 1);
        sViewsWithIds.put(R.id.tv_choose_media, 2);
        sViewsWithIds.put(R.id.tv_start_recognition, 3);
    }
    public final LinearLayout rootLayout;
    public final AppCompatEditText linkEdit;
    public final TextView chooseMediaButton;
    public final TextView startButton;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    public VoiceRecognitionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count: the root plus the three numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VoiceRecognitionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkEdit = (AppCompatEditText) bindings[1];
        this.chooseMediaButton = (TextView) bindings[2];
        this.startButton = (TextView) bindings[3];
        // Lets the binding be found again from the root view under R.id.dataBinding.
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
