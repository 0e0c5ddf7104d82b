/*
 * Holds the login screen's views and sets the included title bar's text. The constructor maps the
 * inflated tree into seven slots, keeps the slots it needs in final fields, links the include as a
 * child and marks everything dirty. executeBindings then writes the title and runs the include's
 * own pass. The dirty state is one bit in mDirtyFlags, guarded by the binding's monitor, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the include so
 * parent and child stay in step.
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
 * Binding for login_activity: the included title bar (slot 1), the phone and code inputs, the get-
 * code button and the login button. No variables; the title text is written on a full rebind.
 */
public class LoginActivityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count passed to mapBindings; the include sits inside the view at
        // slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_pocket_title"},
            new int[] {1},
            new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }
    public final LinearLayout rootLayout;
    public final TitleBarBinding pocketTitle;
    public final AppCompatEditText phoneEdit;
    public final AppCompatEditText codeEdit;
    public final TextView getCodeButton;
    public final TextView loginButton;
    /**
     * Starts with every bit set so the binding reads as pending until the constructor's
     * invalidateAll replaces it with bit 1.
     */
    public long mDirtyFlags = -1;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pocketTitle = (TitleBarBinding) bindings[1];
        // Registers the include as a child so it is rebound and given a lifecycle owner along with
        // this binding.
        setContainedBinding(this.pocketTitle);
        this.phoneEdit = (AppCompatEditText) bindings[3];
        this.codeEdit = (AppCompatEditText) bindings[4];
        this.getCodeButton = (TextView) bindings[5];
        this.loginButton = (TextView) bindings[6];
        // Lets a later lookup of the root find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
        // Snapshot and clear under the lock, so a bit set by another thread after this point waits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            pocketTitle.setText("登录");
        }
        // Runs after setText so the include applies the new title in this same pass.
        executeBindingsOn(pocketTitle);
    }
}
