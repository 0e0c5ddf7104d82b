/*
 * Binds the material-link screen. The constructor maps an 8-slot view array, passes the typed
 * views to MaterialLinkBinding, builds two click forwarders for the link and paste buttons and
 * schedules a full rebind. executeBindings attaches those forwarders on the full pass and flushes
 * the included title binding on every pass. Clicks reach handleClick, which calls the listener
 * stored at click time. The dirty-flag word is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and the instance lock guards it.
 */
package app.dubbing.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eldenex.dubbing.R;
import com.norbevex.basal.utils.NoRepeatClickListener;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class MaterialLinkBindingImpl extends MaterialLinkBinding implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the shared title layout at slot 3; 8 matches the slot count given to
        // mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {3}
            , new int[] {R.layout.include_pocket_title});
        // Slots 4 to 7 are found by id; slots 1 and 2, the link and paste buttons, are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.et_material_link, 5);
        sViewsWithIds.put(R.id.rv_more_video, 6);
        sViewsWithIds.put(R.id.tv_material_tips, 7);
    }
    // 0x1: included title changed, 0x2: clickListener changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout pocketTitleContainer;
    public final View.OnClickListener onPasteClick;
    public final View.OnClickListener onLinkClick;

    public MaterialLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 8-slot array that the private constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MaterialLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 keeps local id 0 for the included title, matching
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (TitleBarBinding) bindings[3]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            ,(AppCompatTextView)bindings[7]
            );
        this.pocketTitleContainer = (LinearLayout) bindings[0];
        this.pocketTitleContainer.setTag(null);
        // the included title binding reports to this binding
        ViewDataBinding pocketTitle = this.pocketTitle;
        if (pocketTitle != null) {
            setContainedBinding(pocketTitle);
        }
        this.linkButton.setTag(null);
        this.pasteButton.setTag(null);
        // Lets data binding lookups on root find this instance.
        root.setTag(R.id.dataBinding, this);
        // Source id 2 is the paste button and 1 the link button; handleClick treats both ids
        // alike.
        this.onPasteClick = new BindingClickListener(this, 2);
        this.onLinkClick = new BindingClickListener(this, 1);
        // Sets the flags to 0x4 in place of the -1 start value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setClickListener(NoRepeatClickListener value) {
        this.clickListener = value;
        // executeBindings() never tests bit 0x2; handleClick reads the field on each click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 1, the same id that setVariable maps to this listener.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the whole word and zeroes it in one locked step, so a bit set during the pass
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches listeners, and only invalidateAll sets it; setClickListener alone
        // leaves 0x2, and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.linkButton.setOnClickListener(onLinkClick);
            this.pasteButton.setOnClickListener(onPasteClick);
        }
            // The included title's pending work always runs as part of this pass.
            executeBindingsOn(this.pocketTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this word is non-zero or the included title binding has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pocketTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops other pending bits, because the full pass covers them.
            mDirtyFlags = 0x4L;
        }
            // Marks the included title for a full pass as well.
            this.pocketTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The included title gets the same lifecycle owner.
            this.pocketTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1 and returns false for any other id; a null value is stored, and clicks
        // then do nothing.
        if (1 == variableId) {
            setClickListener((NoRepeatClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included title; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePocketTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePocketTitle(TitleBarBinding pocketTitle, int fieldId) {
        // fieldId 0 from the title sets 0x1 and is reported as handled; hasPendingBindings then
        // stays true until the next pass clears the word.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Both cases read clickListener at click time and forward the clicked view only when it is
        // non-null. Example: a tap on pasteButton with a listener set calls onClick(pasteButton),
        // and with null it is ignored. Ids other than 1 and 2 match no case.
        switch(sourceId) {
            case 2: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                NoRepeatClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
