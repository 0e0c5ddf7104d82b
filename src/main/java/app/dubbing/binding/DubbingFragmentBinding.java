/*
 * Holds direct references to the views of the dubbing page, plus a nested binding for the included
 * text-box layout, and keeps that nested binding in step with this one. The static tables tell
 * mapBindings which array slot each id-bearing view and the include go into, and the private
 * constructor reads the views back from those slots. Dirty state is one flag: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it and then runs the nested binding, and
 * hasPendingBindings reports work pending here or in the nested binding.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for dubbing_fragment: the chosen dubber, the included text box (slot 1) and the start
 * button, all found by id. No variables.
 */
public class DubbingFragmentBinding extends ViewDataBinding {

    /**
     * Sized 6 to match the slot count passed to mapBindings: the root, the include and four views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    static {
        // Index 0 names the root (slot 0) as the parent that holds the include, whose binding is
        // placed in slot 1, which the constructor casts to IncludeDubbingContentBinding.
        includes.setIncludes(0, new String[] {"include_dubbing_content"},
                new int[] {1},
                new int[] {R.layout.include_dubbing_content});
        // Numbering starts at 2 because slot 1 belongs to the include, and each number must match
        // the index the constructor reads, or a cast there fails or picks the wrong view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_dubber_avatar, 2);
        viewIds.put(R.id.tv_dubber_name, 3);
        viewIds.put(R.id.tv_dubber_change, 4);
        viewIds.put(R.id.tv_start_dubbing, 5);
    }

    public final ConstraintLayout rootLayout;
    public final IncludeDubbingContentBinding includeContent;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final TextView changeText;
    public final TextView startText;
    /**
     * -1 has every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll stores 1.
     */
    public long mDirtyFlags = -1;

    public DubbingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private DubbingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeContent = (IncludeDubbingContentBinding) bindings[1];
        // Marks this binding as the container of the included one, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.includeContent);
        this.avatarImage = (RoundedImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.changeText = (TextView) bindings[4];
        this.startText = (TextView) bindings[5];
        // Tagging the root with this instance lets a later lookup for the same root return it
        // instead of building a second binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass only has to run the included
        // binding's pending work.
        executeBindingsOn(includeContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller that waits on this
        // binding also waits on the text box.
        return includeContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating the include as well means one rebind refreshes both layouts.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle as this binding.
        includeContent.setLifecycleOwner(lifecycleOwner);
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
