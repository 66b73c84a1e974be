/*
 * Implements the child-account row binding by pushing the bound item's headUrl, userName and
 * usrIdStr into the avatar and two text views. Changes are tracked in mDirtyFlags: bit 0x1 means
 * the item changed and bit 0x2 means everything is invalidated. setItem and invalidateAll set
 * these bits and request a rebind. executeBindings later takes and clears the bits under a lock
 * and updates the views only when either bit was set. The status text view is found but never
 * written here.
 */
package com.brarelia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.BR;
import com.brarelia.user.R;

public class UsrRvItemChildAccountBindingImpl extends UsrRvItemChildAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // usr_tv_status has an ID but no bound expression, so it is mapped by ID into slot 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.usr_tv_status, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UsrRvItemChildAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 holds the root ConstraintLayout and 1 to 4 hold the child views, filled
        // from tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UsrRvItemChildAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: avatar is 1, user name 2, ID 3 and
        // status 4.
        super(bindingComponent, root, 0
            , (com.brarelia.cui.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to map bound views so those views' tags are free afterward; the
        // status view was found by ID, so its tag is left as is.
        this.mboundView0.setTag(null);
        this.usrIvAvatar.setTag(null);
        this.usrTvId.setTag(null);
        this.usrTvUserName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass writes all views even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable ID returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.brarelia.data.usr.ChildAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brarelia.data.usr.ChildAccountItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs the item bit in, keeping any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a later executeBindings pass rather than writing the views now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so any setItem during
            // this pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadUrl = null;
        java.lang.String itemUserName = null;
        java.lang.String itemUsrIdStr = null;
        com.brarelia.data.usr.ChildAccountItem item = mItem;

        // For example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // item is read. With a null item, the three strings stay null and null is passed to the
        // adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.headUrl
                    itemHeadUrl = item.getHeadUrl();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.usrIdStr()
                    itemUsrIdStr = item.usrIdStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brarelia.cui.databindings.CommandAdapter.loadNormalPic(this.usrIvAvatar, itemHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usrTvId, itemUsrIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usrTvUserName, itemUserName);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
