/*
 * Binds the login layout's views and keeps the agree checkbox's image in step with one
 * ObservableBoolean. Changes reach the views through mDirtyFlags, guarded by this object's lock:
 * bit 0x1 marks a new or changed isAgree and bit 0x2 marks a full invalidation. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the bits
 * and redraws. The constructor calls invalidateAll, so the first pass runs even before isAgree is
 * set.
 */
package com.brarelia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelia.user.BR;
import com.brarelia.user.R;

/**
 * Binding for the WeChat login layout. Its one variable, isAgree, is observed, so toggling it picks
 * the checkbox image without calling the setter again.
 */
public class UsrFragmentLoginBindingImpl extends UsrFragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2–5 of the bindings array. Slots 0 and 1 (the root and the agree
        // checkbox) are found by tag, not id. Slot numbers must match the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usr_tv_privacy, 2);
        sViewsWithIds.put(R.id.usr_rl_wx_login, 3);
        sViewsWithIds.put(R.id.usr_rl_phone_login, 4);
        sViewsWithIds.put(R.id.usr_tv_toRegister, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public UsrFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsrFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observable slots; isAgree uses slot 0, matching
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find the root and checkbox, so they are not
        // matched again.
        this.mboundView0.setTag(null);
        this.usrIvAgreePrivacyCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the initial all-ones value with just the
                // invalidate bit, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable is not in this layout.
        if (BR.isAgree == variableId) {
            setIsAgree((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAgree(@Nullable androidx.databinding.ObservableBoolean IsAgree) {
        // Moves the change listener from the old observable to the new one before storing it; a
        // null argument leaves none registered.
        updateRegistration(0, IsAgree);
        this.mIsAgree = IsAgree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAgree);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is isAgree; any other slot reports no change, so nothing is rebound.
                return onChangeIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAgree(androidx.databinding.ObservableBoolean IsAgree, int fieldId) {
        // ObservableBoolean.set reports BR._all, so a toggle takes this branch and marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so a change that lands during binding sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAgreeGet = false;
        android.graphics.drawable.Drawable isAgreeIvAgreePrivacyCheckAndroidDrawableUsrIcCheckYesAndroidDrawableUsrIcCheckNo = null;
        androidx.databinding.ObservableBoolean isAgree = mIsAgree;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null isAgree leaves isAgreeGet false. For example, after only invalidateAll
                // (flags 0x2), the mask 0x3 matches and the checkbox shows usr_ic_check_no.
                if (isAgree != null) {
                    // read isAgree.get()
                    isAgreeGet = isAgree.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isAgreeGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(usrIvAgreePrivacyCheck.getContext(), isAgree.get() ? R.drawable.usr_ic_check_yes : R.drawable.usr_ic_check_no)
                isAgreeIvAgreePrivacyCheckAndroidDrawableUsrIcCheckYesAndroidDrawableUsrIcCheckNo = androidx.appcompat.content.res.AppCompatResources.getDrawable(usrIvAgreePrivacyCheck.getContext(), isAgreeGet ? R.drawable.usr_ic_check_yes : R.drawable.usr_ic_check_no);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the drawable lookup, so the image is replaced only when
            // one was just computed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.usrIvAgreePrivacyCheck, isAgreeIvAgreePrivacyCheckAndroidDrawableUsrIcCheckYesAndroidDrawableUsrIcCheckNo);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
