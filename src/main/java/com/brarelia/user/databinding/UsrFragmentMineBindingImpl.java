/*
 * Concrete binding for the "mine" page that turns two variables into view state. The constructor
 * maps the layout into 37 slots, hands the typed views to the base class and forces a first full
 * bind. Setters store values and set dirty bits: 0x1 for personalExpanded, 0x2 for info, and 0x8
 * for a full invalidation. executeBindings splits the work into two groups. The 0x9 group sets
 * mboundView5's visibility and the expand icon. The 0xa group sets the visibility of the three
 * anchor-only views from info.isAnchor(). isShowIncome is only stored.
 */
package com.brarelia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.BR;
import com.brarelia.user.R;

public class UsrFragmentMineBindingImpl extends UsrFragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so every slot is a plain view.
        sIncludes = null;
        // Maps view ids to slots 6 to 36. Slots 0 to 5 (the root, usrStartLive, usrCttLive,
        // usrCttPersonal, usrIvPersonalExpand and mboundView5) carry binding expressions. They are
        // located by tag, and their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usr_title, 6);
        sViewsWithIds.put(R.id.usr_rl_top_settings, 7);
        sViewsWithIds.put(R.id.usr_iv_settings, 8);
        sViewsWithIds.put(R.id.usr_iv_refresh, 9);
        sViewsWithIds.put(R.id.usr_ns_root, 10);
        sViewsWithIds.put(R.id.usr_ll_parent, 11);
        sViewsWithIds.put(R.id.usr_head_layout, 12);
        sViewsWithIds.put(R.id.usr_invite_layout, 13);
        sViewsWithIds.put(R.id.usr_income_layout, 14);
        sViewsWithIds.put(R.id.usr_ctt_center, 15);
        sViewsWithIds.put(R.id.usr_invite, 16);
        sViewsWithIds.put(R.id.usr_shelf, 17);
        sViewsWithIds.put(R.id.usr_order, 18);
        sViewsWithIds.put(R.id.usr_service, 19);
        sViewsWithIds.put(R.id.usr_bn_notification, 20);
        sViewsWithIds.put(R.id.usr_ll_minor, 21);
        sViewsWithIds.put(R.id.usr_ll_privacy, 22);
        sViewsWithIds.put(R.id.usr_ll_upgraded, 23);
        sViewsWithIds.put(R.id.usr_live_play_back, 24);
        sViewsWithIds.put(R.id.usr_live_manage, 25);
        sViewsWithIds.put(R.id.usr_live_data, 26);
        sViewsWithIds.put(R.id.usr_live_study, 27);
        sViewsWithIds.put(R.id.usr_ll_preLive, 28);
        sViewsWithIds.put(R.id.usr_pre_time, 29);
        sViewsWithIds.put(R.id.usr_pre_info, 30);
        sViewsWithIds.put(R.id.usr_pre_num, 31);
        sViewsWithIds.put(R.id.usr_ll_personal_title, 32);
        sViewsWithIds.put(R.id.usr_person_beauty1, 33);
        sViewsWithIds.put(R.id.usr_person_beauty2, 34);
        sViewsWithIds.put(R.id.usr_person_makeup1, 35);
        sViewsWithIds.put(R.id.usr_person_play_back, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public UsrFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the bindings array size, slots 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private UsrFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: none of the variables is an observable, so changes arrive only through
        // the setters.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brarelia.cui.UserHeadLayout) bindings[12]
            , (com.brarelia.user.feature.invite.MineIncomeView) bindings[14]
            , (com.brarelia.cui.UsrCenterItem) bindings[16]
            , (com.brarelia.user.feature.invite.MineInviteCodeLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.brarelia.cui.UsrCenterItem) bindings[26]
            , (com.brarelia.cui.UsrCenterItem) bindings[25]
            , (com.brarelia.cui.UsrCenterItem) bindings[24]
            , (com.brarelia.cui.UsrCenterItem) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.brarelia.cui.UsrCenterItem) bindings[18]
            , (com.brarelia.cui.UsrCenterItem) bindings[33]
            , (com.brarelia.cui.UsrCenterItem) bindings[34]
            , (com.brarelia.cui.UsrCenterItem) bindings[35]
            , (com.brarelia.cui.UsrCenterItem) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.brarelia.cui.UsrCenterItem) bindings[19]
            , (com.brarelia.cui.UsrCenterItem) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView5 has no id-based field in the base class. It is kept here because its
        // visibility follows personalExpanded.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.usrCttLive.setTag(null);
        this.usrCttPersonal.setTag(null);
        this.usrIvPersonalExpand.setTag(null);
        this.usrStartLive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both group masks, 0x9 and 0xa, contain 0x8, so a full invalidation recomputes
                // every bound view.
                mDirtyFlags = 0x8L;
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
        if (BR.personalExpanded == variableId) {
            setPersonalExpanded((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.brarelia.data.usr.MyPageInfo) variable);
        }
        else if (BR.isShowIncome == variableId) {
            setIsShowIncome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than the three declared variables.
            return variableSet;
    }

    @Override
    public void setPersonalExpanded(@Nullable Boolean PersonalExpanded) {
        // There is no updateRegistration here because a Boolean cannot notify; only calling this
        // setter again updates the views.
        this.mPersonalExpanded = PersonalExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personalExpanded);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.brarelia.data.usr.MyPageInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets only the info bit, so the personalExpanded views are not recomputed on this
            // rebind unless their own bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setIsShowIncome(@Nullable Boolean IsShowIncome) {
        // Setting this neither marks a bit nor requests a rebind, and executeBindings never reads
        // it.
        this.mIsShowIncome = IsShowIncome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock makes setter calls during this bind
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean personalExpanded = mPersonalExpanded;
        com.brarelia.data.usr.MyPageInfo info = mInfo;
        int personalExpandedViewVISIBLEViewGONE = 0;
        boolean infoIsAnchor = false;
        int infoIsAnchorViewVISIBLEViewGONE = 0;
        boolean boxPersonalExpanded = false;
        android.graphics.drawable.Drawable personalExpandedUsrIvPersonalExpandAndroidDrawableUsrIcPersonalExpandAndroidDrawableUsrIcPersonalShrink = null;

        if ((dirtyFlags & 0x9L) != 0) {

                    // read ViewDataBinding.safeUnbox(personalExpanded)
                    boxPersonalExpanded = ViewDataBinding.safeUnbox(personalExpanded);
            if((dirtyFlags & 0x9L) != 0) {
                if(boxPersonalExpanded) {
                        // Bits 0x10 through 0x200 exist only on the local copy and record which
                        // branch each choice took.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(usrIvPersonalExpand.getContext(), personalExpanded ? R.drawable.usr_ic_personal_expand : R.drawable.usr_ic_personal_shrink)
                    personalExpandedUsrIvPersonalExpandAndroidDrawableUsrIcPersonalExpandAndroidDrawableUsrIcPersonalShrink = androidx.appcompat.content.res.AppCompatResources.getDrawable(usrIvPersonalExpand.getContext(), boxPersonalExpanded ? R.drawable.usr_ic_personal_expand : R.drawable.usr_ic_personal_shrink);
            // read personalExpanded ? View.VISIBLE : View.GONE
            personalExpandedViewVISIBLEViewGONE = ((boxPersonalExpanded) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null info leaves infoIsAnchor false, so the three anchor-only views become
                // GONE.
                if (info != null) {
                    // read info.isAnchor()
                    infoIsAnchor = info.isAnchor();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(infoIsAnchor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read info.isAnchor() ? View.VISIBLE : View.GONE
            infoIsAnchorViewVISIBLEViewGONE = ((infoIsAnchor) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after all values are computed, and only for the groups whose bits
        // were dirty.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setVisibility(personalExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.usrIvPersonalExpand, personalExpandedUsrIvPersonalExpandAndroidDrawableUsrIcPersonalExpandAndroidDrawableUsrIcPersonalShrink);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: info.isAnchor() returning true after setInfo sets bit 0x2; 0x2 & 0xa is
            // non-zero, and all three views become VISIBLE.
            this.usrCttLive.setVisibility(infoIsAnchorViewVISIBLEViewGONE);
            this.usrCttPersonal.setVisibility(infoIsAnchorViewVISIBLEViewGONE);
            this.usrStartLive.setVisibility(infoIsAnchorViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
