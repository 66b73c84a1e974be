/*
 * Implements the manager item binding. It maps the inflated views into slots and keeps a
 * dirty-flag mask guarded by the instance lock. Changes to the entity or a full invalidate set
 * bits and request a rebind. `executeBindings` clears the mask, reads the id, name and head URL
 * from the entity, loads the avatar through a shared adapter and sets the two text views.
 */
package com.brarelia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.live.BR;
import com.brarelia.live.R;

public class LRvItemManagerBindingImpl extends LRvItemManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status view sits here, as a view with an id but no binding expression, in slot
        // 4. Slots 1 to 3 are the avatar, name and id views, which receive data.
        sViewsWithIds.put(R.id.tv_status, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LRvItemManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LRvItemManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the layout's tags rather than the field order. Avatar is 1, id
        // is 3, status is 4 and name is 2.
        super(bindingComponent, root, 0
            , (com.brarelia.cui.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the mapping tags from every view that takes a binding expression. The status view
        // keeps its own.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the mask to the refresh flag alone, overwriting its all-ones start, and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.entity == variableId) {
            setEntity((com.brarelia.data.live.ManagerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.brarelia.data.live.ManagerEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Updating the mask inside the lock keeps this bit from racing with the read-and-clear
            // in `executeBindings`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked observable fields, there is never a field change to respond to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a flag set during binding survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tIdEntityTId = null;
        java.lang.String entityManagerName = null;
        java.lang.String entityHeadUrl = null;
        com.brarelia.data.live.ManagerEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the entity is null, the avatar loader receives a null URL and both text views
                // are cleared to null.
                if (entity != null) {
                    // read entity.tId()
                    tIdEntityTId = entity.tId();
                    // read entity.getManagerName()
                    entityManagerName = entity.getManagerName();
                    // read entity.getHeadUrl()
                    entityHeadUrl = entity.getHeadUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status view is not touched here and keeps whatever other code sets on it.
            com.brarelia.cui.databindings.CommandAdapter.loadNormalPic(this.ivAvatar, entityHeadUrl);
            this.tvId.setText(tIdEntityTId);
            this.tvUserName.setText(entityManagerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
