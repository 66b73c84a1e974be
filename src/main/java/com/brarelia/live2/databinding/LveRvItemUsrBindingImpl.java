/*
 * Maps the lve_rv_item_usr views into a six-slot array and copies the user's name and number into
 * two text views. Setting the user or invalidating marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the instance lock and, when either bit is
 * set, writes both texts. Only the usr variable is handled.
 */
package com.brarelia.live2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelia.live2.BR;

public class LveRvItemUsrBindingImpl extends LveRvItemUsrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no expression, at slots 3 to 5 of the bindings array; slot 0 is the
        // root and slots 1 and 2 are the name and id text views.
        sViewsWithIds.put(com.brarelia.live2.R.id.lve_iv_avatar, 3);
        sViewsWithIds.put(com.brarelia.live2.R.id.lve_view_live, 4);
        sViewsWithIds.put(com.brarelia.live2.R.id.lve_tv_status, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // it is used to drive the dirty flags.
    private long mDirtyFlags = -1L;

    public LveRvItemUsrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LveRvItemUsrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
        );
        this.lveTvId.setTag(null);
        this.lveTvName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x2 marks a full refresh and falls inside the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.usr is accepted; any other id leaves state untouched and returns false.
        if (BR.usr == variableId) {
            setUsr((com.brarelia.data.live.UserItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsr(@Nullable com.brarelia.data.live.UserItemEntity Usr) {
        this.mUsr = Usr;
        synchronized (this) {
            // Bit 0x1 records a user change; OR-ing keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero local observable fields, so nothing
        // is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setUsr during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usrLveNum = null;
        com.brarelia.data.live.UserItemEntity usr = mUsr;
        java.lang.String usrUserName = null;

        // Example: right after construction flags are 0x2 and 0x2 & 0x3 = 2, so both texts are
        // written; with a null user both getters are skipped and the texts get null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read com.brarelia.data.live.UserItemEntity.userName
                usrUserName = (usr != null) ? usr.getUserName() : null;
                // read com.brarelia.data.live.UserItemEntity.lveNum
                usrLveNum = (usr != null) ? usr.getLveNum() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lveTvId, usrLveNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lveTvName, usrUserName);
        }
    }
    /*flag mapping
        flag 0 (0x1L): usr
        flag 1 (0x2L): null
    flag mapping end*/
}
