/*
 * Binds one nullable CloseLiveEntity, the info variable, onto the end-of-live layout. Text views
 * get its formatted strings, image views get circular pictures through
 * CommandAdapter.loadCirclePic, and two views switch visibility on isValid(). setInfo and
 * invalidateAll only record bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, reads every value from the entity once, and then pushes
 * them all to the views. Four views with IDs are handed to the parent class as fields, while the
 * other twenty-one sit in the private mboundView fields, numbered by their slot in the bindings
 * array.
 */
package com.brarelia.live2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelia.data.live.CloseLiveEntity;
import com.brarelia.live2.BR;
import com.brarelia.live2.R;

/**
 * 结束直播页面.
 */

public class LveFragmentEndLiveBindingImpl extends LveFragmentEndLiveBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID that the parent class exposes to its slot in the bindings array. Slots 21
     * to 24 sit past the 0 to 20 range of the mboundView fields, which gives the array its size of
     * 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lve_line_title, 21);
        sViewsWithIds.put(R.id.lve_iv_back, 22);
        sViewsWithIds.put(R.id.lve_ed_feedback, 23);
        sViewsWithIds.put(R.id.lve_tv_confirm, 24);
    }

    /**
     * Each field holds the view from the bindings slot with the same number as its name, so
     * mboundView4 comes from bindings[4]. They are private because only executeBindings writes to
     * them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.ImageView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // 0x1L: info changed, 0x2L: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * Public entry point. mapBindings walks the root view once and fills a 25-slot array: slots 0
     * to 20 come from the layout's bound views and slots 21 to 24 from sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public LveFragmentEndLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent,root, 25,sIncludes,sViewsWithIds));
    }

    private LveFragmentEndLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings){
        // The 0 is the count of observable local fields, which matches onFieldChange having
        // nothing to watch. The four casts follow sViewsWithIds: slot 23 is lve_ed_feedback, 22 is
        // lve_iv_back, 21 is lve_line_title and 24 is lve_tv_confirm, passed in the order the
        // parent's constructor takes them.
        super(bindingComponent, root, 0
                ,(android.widget.EditText) bindings[23]
                ,(android.widget.ImageView) bindings[22]
                ,(android.view.View) bindings[21]
                ,(android.widget.TextView) bindings[24]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping leaves each bound view's tag free; the same is done for
        // every mboundView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pushes values even though setInfo has
        // not been called. With info still null, every text is set to null and isValid() counts as
        // false, so mboundView4 becomes INVISIBLE and mboundView5 VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x2 alone already passes the 0x3 check in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this reports pending work even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.info is known here. Any other ID leaves state alone and returns false, so the
        // caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.brarelia.data.live.CloseLiveEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CloseLiveEntity Info) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mInfo after taking its own snapshot of the flags.
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 full-rebind bit, and either bit alone satisfies the 0x3 mask
            // in executeBindings. For example, calling setInfo right after construction leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that info changed before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a count of 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. A setInfo that runs while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoLiveRate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoPlateformPushNums = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrName1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrName2 = null;
        java.lang.String infoShareName3 = null;
        java.lang.String infoShareUsrHead3 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareNum3 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoAnchorVoHeadUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoCloseReason = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoLiveTime = null;
        com.brarelia.data.live.AnchorVo infoAnchorVo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareHead1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrNum2 = null;
        com.brarelia.data.live.CloseLiveEntity Info = mInfo;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrHead2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoIntegrals = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrNum1 = null;
        boolean infoIsValid = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoAnchorVoUserName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoViewNums = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoFansNums = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxInfoSaleAmounts = null;
        // Both visibility results start at 0, which is View.VISIBLE, but they are always
        // overwritten inside the 0x3 branch before they are used.
        int infoIsValidViewGoneViewVISIBLE = 0;
        int infoIsValidViewVISIBLEViewINVISIBLE = 0;

        // Both bits lead to the same full read. 0x1 from setInfo and 0x2 from invalidateAll are
        // not told apart, so any change to info re-reads all of its values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every local stays null and infoIsValid stays false, so the
                // views show empty text and the not-valid visibility state.
                if (Info != null) {
                    // read Info.shareUsrHead(3)
                    infoShareUsrHead3 = Info.shareUsrHead(3);
                    // read Info.anchorVo
                    infoAnchorVo = Info.getAnchorVo();
                    // read Info.fansNums()
                    androidxDatabindingViewDataBindingSafeUnboxInfoFansNums = Info.fansNums();
                    // read Info.viewNums()
                    androidxDatabindingViewDataBindingSafeUnboxInfoViewNums = Info.viewNums();
                    // read Info.saleAmounts()
                    androidxDatabindingViewDataBindingSafeUnboxInfoSaleAmounts = Info.saleAmounts();
                    // read Info.shareUsrName(3)
                    infoShareName3 = Info.shareUsrName(3);
                    // read Info.shareUsrName(1)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrName1 = Info.shareUsrName(1);
                    // read Info.shareUsrName(2)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrName2 = Info.shareUsrName(2);
                    // read Info.shareUsrNum(3)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareNum3 = Info.shareUsrNum(3);
                    // read Info.closeReason
                    androidxDatabindingViewDataBindingSafeUnboxInfoCloseReason = Info.getCloseReason();
                    // read Info.integrals()
                    androidxDatabindingViewDataBindingSafeUnboxInfoIntegrals = Info.integrals();
                    // read Info.plateformPushNums()
                    androidxDatabindingViewDataBindingSafeUnboxInfoPlateformPushNums = Info.plateformPushNums();
                    // read Info.shareUsrHead(1)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareHead1 = Info.shareUsrHead(1);
                    // read Info.shareUsrNum(2)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrNum2 = Info.shareUsrNum(2);
                    // read Info.shareUsrHead(2)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrHead2 = Info.shareUsrHead(2);
                    // read Info.isValid()
                    infoIsValid = Info.isValid();
                    // read Info.liveRate()
                    infoLiveRate = Info.liveRate();
                    // read Info.liveTime
                    androidxDatabindingViewDataBindingSafeUnboxInfoLiveTime = Info.getLiveTime();
                    // read Info.shareUsrNum(1)
                    androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrNum1 = Info.shareUsrNum(1);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsValid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // anchorVo may be null even when the entity is not; in that case the head picture and
            // user name are bound as null.
            if (infoAnchorVo != null) {
                // read Info.anchorVo.headUrl
                androidxDatabindingViewDataBindingSafeUnboxInfoAnchorVoHeadUrl = infoAnchorVo.getHeadUrl();
                // read Info.anchorVo.userName
                androidxDatabindingViewDataBindingSafeUnboxInfoAnchorVoUserName = infoAnchorVo.getUserName();
            }



                // read Info.isValid() ? View.GONE : View.VISIBLE
                infoIsValidViewGoneViewVISIBLE = ((infoIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Info.isValid() ? View.VISIBLE : View.INVISIBLE
                infoIsValidViewVISIBLEViewINVISIBLE = ((infoIsValid) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Worked case: isValid() true gives mboundView4 VISIBLE and mboundView5 GONE. False gives
        // mboundView4 INVISIBLE, which keeps its space in the layout, and mboundView5 VISIBLE, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadCirclePic receives the anchor head URL, which is null when info or its anchorVo
            // is null.
            com.brarelia.cui.databindings.CommandAdapter.loadCirclePic(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxInfoAnchorVoHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxInfoSaleAmounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxInfoPlateformPushNums);
            // Each share-user index fills three consecutive views in the order head, name, count:
            // index 2 goes to views 12 to 14, index 1 to views 15 to 17, and index 3 to views 18
            // to 20.
            com.brarelia.cui.databindings.CommandAdapter.loadCirclePic(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrHead2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrNum2);
            com.brarelia.cui.databindings.CommandAdapter.loadCirclePic(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxInfoShareHead1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxInfoShareUsrNum1);
            com.brarelia.cui.databindings.CommandAdapter.loadCirclePic(this.mboundView18, infoShareUsrHead3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, infoShareName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxInfoAnchorVoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, androidxDatabindingViewDataBindingSafeUnboxInfoShareNum3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoLiveRate);
            // The close reason text is written on every pass, whatever visibility the next line
            // chooses.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxInfoCloseReason);
            this.mboundView4.setVisibility(infoIsValidViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(infoIsValidViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxInfoViewNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxInfoFansNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxInfoLiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxInfoIntegrals);
        }
    }
}
