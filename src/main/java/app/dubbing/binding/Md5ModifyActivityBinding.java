/*
 * Holds the MD5 modify screen's views and sets the included title bar's text. mapBindings fills
 * six slots; the constructor keeps the chooser, the MD5 text and the modify button, links the
 * include at slot 1 as a child and marks everything dirty. executeBindings writes the title only
 * when bit 1 is set, then runs the include's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the include.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;

/**
 * Binding for md5_modify_activity: the included title bar (slot 1), the video chooser, the MD5
 * text and the modify button. No variables; the title text is written on a full rebind.
 */
public class Md5ModifyActivityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six equals the slot count given to mapBindings; the include lives inside the root at
        // slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tv_choose_video, 3);
        sViewsWithIds.put(R.id.tv_md5, 4);
        sViewsWithIds.put(R.id.tv_modify_md5, 5);
    }
    public final LinearLayout rootLayout;
    public final TitleBarBinding pocketTitle;
    public final TextView chooseButton;
    public final TextView md5Text;
    public final TextView modifyButton;
    public long mDirtyFlags = -1;

    public Md5ModifyActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private Md5ModifyActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pocketTitle = (TitleBarBinding) bindings[1];
        // Marks this binding as the include's container before any rebind runs.
        setContainedBinding(this.pocketTitle);
        this.chooseButton = (TextView) bindings[3];
        this.md5Text = (TextView) bindings[4];
        this.modifyButton = (TextView) bindings[5];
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
        // Bit 1 is set at construction and by invalidateAll, so the title is written on the first
        // pass and after each full rebind rather than on every pass.
        if ((dirtyFlags & 1) != 0) {
            pocketTitle.setText("MD5修改");
        }
        executeBindingsOn(pocketTitle);
    }
}
