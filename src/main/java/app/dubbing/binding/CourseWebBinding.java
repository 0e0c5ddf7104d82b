/*
 * Binds a layout whose root LinearLayout stacks an included title bar, a top view and a course web
 * view. The constructor maps four slots, adopts the title as a contained binding and invalidates.
 * After that, a pass only resets its own flags and forwards to the title, because no view here
 * takes a bound value. mDirtyFlags, read and written under a lock on this, has a title-changed bit
 * 0x1 and a full-rebind bit 0x2.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldenex.dubbing.R;

import androidx.databinding.DataBindingComponent;

public class CourseWebBinding extends AbstractCourseWebBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 receives the included title from slot 0's include, top_view takes 2 and
        // wv_course takes 3, so the array has four entries with the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] { R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.wv_course, 3);
    }
    public final LinearLayout rootLayout;

    public CourseWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is passed first and the web view last, following the parent constructor's
        // parameter order rather than the index order.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (View) bindings[2]
            , (WebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mark the included title binding as contained in this one
        ViewDataBinding pocketTitle = this.pocketTitle;
        if (pocketTitle != null) {
            setContainedBinding(pocketTitle);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the contained title too makes its own views rebind on the next pass.
        pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the title still has work, even when this binding's own flags are
        // zero.
        if (pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; a field id of 0 coming from it sets bit 0x1.
                return onChangePocketTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePocketTitle(TitleBarBinding pocketTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are dropped without touching any view, but the included title still gets
            // its executeBindingsOn call.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pocketTitle);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pocketTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
