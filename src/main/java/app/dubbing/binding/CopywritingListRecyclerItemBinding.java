/*
 * A row binding that holds one record and the dirty bits. setRecord, or setVariable(3, record),
 * sets 0x1 and requests a rebind; invalidateAll sets 0x2; executeBindings takes and clears the
 * bits under the lock before writing the title and the time. Only the record reference is tracked,
 * so edits made inside the bean show only after another setRecord or invalidateAll.
 */
package app.dubbing.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldenex.dubbing.R;
import com.norbevex.basal.model.bean.CopywritingRecordBean;

/**
 * Binds one CopywritingRecordBean (variable id 3) into a row of my copywriting: the task title and
 * its creation time. The root is cl_item_parent, the row's click target. Dirty bits: 0x1 is record
 * and 0x2 is a full rebind.
 */
public class CopywritingListRecyclerItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView timeText;
    protected CopywritingRecordBean record;
    /**
     * Starts with every bit set, until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public CopywritingListRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, with no includes and no lookups by id: all three views are found by binding
        // tag, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CopywritingListRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each tag is cleared right after its view is taken, so no binding tag stays on the views.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        // Stores the binding on the root view, so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setRecord(CopywritingRecordBean record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable accepts, so listeners to that property hear the
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; 0x2 alone already makes the next pass rebind everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the record as it was.
        if (3 == variableId) {
            setRecord((CopywritingRecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CopywritingRecordBean record = this.record;
        String recordTitle = null;
        String recordCreateTime = null;

        // With a null record, both strings stay null and are still written below, clearing both
        // texts.
        if ((dirtyFlags & 0x3L) != 0 && record != null) {
            recordTitle = record.getTitle();
            recordCreateTime = record.getCreateTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, recordTitle);
            TextViewBindingAdapter.setText(this.timeText, recordCreateTime);
        }
    }
}
