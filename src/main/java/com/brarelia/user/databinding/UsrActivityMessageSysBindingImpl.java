/*
 * Concrete binding for the system-message layout; it finds its views once and then has nothing to
 * refresh. The public constructor lets mapBindings walk the view tree and fill a 10-slot array,
 * where slot 0 is the root and slots 1 to 9 come from sViewsWithIds. The private constructor then
 * hands those slots to the base class. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock. With no variables or observed fields, the only effect of a
 * rebind is to clear that flag.
 */
package com.brarelia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.R;

/**
 * Binding for the message detail layout. Every view is found by id and nothing is bound, so
 * executeBindings has no work to do.
 */
public class UsrActivityMessageSysBindingImpl extends UsrActivityMessageSysBinding {

    /**
     * No include tags are declared, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for
        // the root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usr_ll_sys_parent, 1);
        sViewsWithIds.put(R.id.usr_sys_msg_title, 2);
        sViewsWithIds.put(R.id.usr_sys_msg_time, 3);
        sViewsWithIds.put(R.id.usr_sys_msg_content, 4);
        sViewsWithIds.put(R.id.usr_ll_bind_parent, 5);
        sViewsWithIds.put(R.id.usr_tv_bind_title, 6);
        sViewsWithIds.put(R.id.usr_tv_bind_time, 7);
        sViewsWithIds.put(R.id.usr_tv_bind_brand, 8);
        sViewsWithIds.put(R.id.usr_tv_bind_type, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UsrActivityMessageSysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UsrActivityMessageSysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so each index must
        // match the id stored at that slot. For example, bindings[5] is usr_ll_bind_parent and
        // goes first, and bindings[1] is usr_ll_sys_parent and goes second. Moving an id to
        // another slot in the static block means changing its index here too. The leading 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag on the root after mapBindings has run, so the tag does not stay set on the
        // view that is returned.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Sets the single dirty flag and asks for a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping below. Assigning it instead of
                // OR-ing it in is enough because no other bit is used.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. executeBindings clears the field, and
            // after that this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and the call reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no localFieldId can arrive, and returning false tells the base
        // class that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that runs at the same
        // time is not lost. The value read is not used further because no views are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Mark
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
