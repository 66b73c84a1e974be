/*
 * Implements the shipping-add binding. On construction it maps ten views from the layout into
 * slots, then keeps a dirty-flag word that setInfo and invalidateAll set and executeBindings
 * consumes. A pending pass reads the address line, details, receiver name and phone from mInfo and
 * writes them into four text fields; the other five views are only looked up. Flag access happens
 * under the object's lock, so a setInfo from another thread is either seen by the current pass or
 * left for the next one.
 */
package com.brarelia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.BR;
import com.brarelia.user.R;

public class UsrFragmentShippingAddBindingImpl extends UsrFragmentShippingAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are views that have an id but no binding expression. Slots 0 to 4, the root
        // and the four expression-bound fields, are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_shipping_tool_bar_add, 5);
        sViewsWithIds.put(R.id.usr_op_receiver, 6);
        sViewsWithIds.put(R.id.usr_op_phone_number, 7);
        sViewsWithIds.put(R.id.mine_ship_ll_address, 8);
        sViewsWithIds.put(R.id.mine_save_ship_address, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UsrFragmentShippingAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array whose indices match both the id table above and
        // the tag numbers in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UsrFragmentShippingAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the field order: slot 3 is the address text, 4 the details,
        // 1 the receiver name and 2 the phone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.brarelia.cui.CommonToolBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are mapped. setRootTag then marks the root
        // so a later lookup on that view can find this instance.
        this.mboundView0.setTag(null);
        this.mineEdShipAddress.setTag(null);
        this.mineEdShipDetailsAddress.setTag(null);
        this.mineEdShipUserName.setTag(null);
        this.mineEdShipUserPhone.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the four fields are written even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with the
                // single invalidate bit 0x2.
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
        // Only BR.info is recognized. A value of another type throws ClassCastException at the
        // cast, and an unknown id returns false without side effects.
        if (BR.info == variableId) {
            setInfo((com.brarelia.data.usr.UserAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brarelia.data.usr.UserAddress Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets bit 0x1 under the lock; listeners are notified before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setInfo racing with this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelia.data.usr.UserAddress info = mInfo;
        java.lang.String infoPcaR = null;
        java.lang.String infoReceiverPhone = null;
        java.lang.String infoReceiverName = null;
        java.lang.String infoAddressDetails = null;

        // The mask 0x3 covers both bits. After setInfo alone dirtyFlags is 0x1, and after
        // invalidateAll it is 0x2; either gives a nonzero result, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, all four strings stay null and every field's text is set to
                // null.
                if (info != null) {
                    // read info.pca("·")
                    infoPcaR = info.pca("·");
                    // read info.receiverPhone
                    infoReceiverPhone = info.getReceiverPhone();
                    // read info.receiverName
                    infoReceiverName = info.getReceiverName();
                    // read info.addressDetails()
                    infoAddressDetails = info.addressDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The address line comes from info.pca called with a middle-dot separator. The other
            // three fields take the details, receiver name and phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineEdShipAddress, infoPcaR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineEdShipDetailsAddress, infoAddressDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineEdShipUserName, infoReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineEdShipUserPhone, infoReceiverPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
