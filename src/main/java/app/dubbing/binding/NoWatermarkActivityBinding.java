/*
 * Holds the watermark-removal screen's views and sets the included title bar's text. mapBindings
 * fills five slots; the constructor keeps the link input and the remove button, links the include
 * at slot 1 as a child and marks everything dirty. executeBindings writes the title when bit 1 is
 * set, then runs the include's pass, and the other overrides forward to the include too.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;

/**
 * Binding for no_watermark_activity: the included title bar (slot 1), the video link input and the
 * remove-watermark button. No variables; the title text is written on a full rebind.
 */
public class NoWatermarkActivityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five equals the slot count given to mapBindings; the include is nested in the root at
        // slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.et_video_link, 3);
        sViewsWithIds.put(R.id.tv_remove_watermark, 4);
    }
    public final LinearLayout rootLayout;
    public final TitleBarBinding pocketTitle;
    public final AppCompatEditText linkEdit;
    public final TextView removeButton;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the first moment; invalidateAll
     * narrows it to bit 1.
     */
    public long mDirtyFlags = -1;

    public NoWatermarkActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoWatermarkActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pocketTitle = (TitleBarBinding) bindings[1];
        // Marks this binding as the include's container before any rebind runs.
        setContainedBinding(this.pocketTitle);
        this.linkEdit = (AppCompatEditText) bindings[3];
        this.removeButton = (TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Dirties the include too, so a full rebind also redraws the title bar's own views.
        pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here.
        return pocketTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set at construction and by invalidateAll, so ordinary passes skip rewriting the
        // title.
        if ((dirtyFlags & 1) != 0) {
            pocketTitle.setText("视频去水印");
        }
        executeBindingsOn(pocketTitle);
    }
}
