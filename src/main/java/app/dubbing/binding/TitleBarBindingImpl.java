/*
 * Binds the title bar: the title text view is rewritten from the text field whenever the text has
 * changed or a full rebind is pending. The click listener is only stored. The container and title
 * text are found by binding tags, and the back icon and operation text by id.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.NoRepeatClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBarBindingImpl extends TitleBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by id and slots 0 and 1 by binding tag, so only the latter two
        // have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 2);
        sViewsWithIds.put(R.id.tv_operation, 3);
    }
    // 0x1: text changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the total slot count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.titleContainer.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x4 in place of -1, so the first pass writes the title even if setText
        // was never called; it then writes null.
        invalidateAll();
    }

    @Override
    public void setText(String value) {
        this.text = value;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to snapshot and clear
            // the word.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 4, the id that setVariable routes to setText.
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setClickListener(NoRepeatClickListener value) {
        // Only stores the listener: no dirty bit, no notifyPropertyChanged and no requestRebind() call,
        // since executeBindings() never reads it.
        this.clickListener = value;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x5 covers a text change (0x1) and a full rebind (0x4). Example: after the
        // constructor only 0x4 is set, so the text is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1, but the 0x4 branch writes the text anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes through setText and schedules a rebind, id 1 only stores the listener field,
        // and any other id returns false.
        if (4 == variableId) {
            setText((String) variable);
        }
        else if (1 == variableId) {
            this.clickListener = (NoRepeatClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
