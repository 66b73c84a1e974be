/*
 * Turns an IActive value into the state of one material list item: publisher avatar, name and
 * time, body text, share label, and the visibility of three media areas chosen by the content
 * type. Setters for info and tvGb record a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the object lock, reads each info field once, derives the visibility
 * codes and applies them. isCollect is stored, but the binding pass never reads it, so it changes
 * no view here.
 */
package com.brarelia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelia.goods.BR;
import com.brarelia.goods.R;

public class GRvItemMaterialBindingImpl extends GRvItemMaterialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. mapBindings places them at slots 9 to 12
        // so that the constructor can hand them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_iv_play_controller, 9);
        sViewsWithIds.put(R.id.g_material_ll_collect, 10);
        sViewsWithIds.put(R.id.g_material_iv_collect, 11);
        sViewsWithIds.put(R.id.g_material_tv_collect, 12);
    }
    /**
     * Bit 0x1 marks info, 0x2 tvGb and 0x8 a full rebind; no method here sets 0x4. The
     * constructor's invalidateAll replaces this initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GRvItemMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length: slot 0 is the root, slots 1 to 8 are the views with
        // bindings, and slots 9 to 12 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GRvItemMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.brarelia.cui.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Removes the tags that were used to locate each bound view during mapping.
        this.gFrameMaterialPic.setTag(null);
        this.gIvMaterialCover.setTag(null);
        this.gMaterialContent.setTag(null);
        this.gMaterialTvShare.setTag(null);
        this.gPubHead.setTag(null);
        this.gPubName.setTag(null);
        this.gPubTime.setTag(null);
        this.gRvMaterialCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so that a setter on another thread cannot interleave with executeBindings
        // reading and clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A wrong object type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.brarelia.data.interfaces.IActive) variable);
        }
        else if (BR.tvGb == variableId) {
            setTvGb((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isCollect == variableId) {
            setIsCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brarelia.data.interfaces.IActive Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Info feeds every view except the share background, so its bit is the one tested by
            // mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setTvGb(@Nullable android.graphics.drawable.Drawable TvGb) {
        this.mTvGb = TvGb;
        synchronized(this) {
            // Only the share background depends on tvGb, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tvGb);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable java.lang.Boolean IsCollect) {
        // Sets no dirty bit, sends no notification and requests no rebind. executeBindings never
        // reads this field, so only getIsCollect sees the new value.
        this.mIsCollect = IsCollect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelia.data.interfaces.IActive info = mInfo;
        int infoIntVisible = 0;
        int infoContentTypeInt34 = 0;
        java.lang.String infoText = null;
        java.lang.String infoTime = null;
        android.graphics.drawable.Drawable tvGb = mTvGb;
        java.lang.String infoSharePeople = null;
        int infoContentType = 0;
        boolean infoContentType3 = false;
        boolean infoContentType34 = false;
        int infoContentType0 = 0;
        boolean infoShowShare = false;
        int infoShowShareIntVisibleIntGone = 0;
        java.lang.String infoPublisherHead = null;
        java.lang.String infoPublisherName = null;

        // Mask 0x9 means a new info (0x1) or a full rebind (0x8). With a null info, all strings
        // stay null, contentType stays 0 and showShare stays false. The frame and share label are
        // then hidden, the cover image is shown and the list is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            if (info != null) {
                // read info.time()
                infoTime = info.time();
                // read info.contentType()
                infoContentType = info.contentType();
                // read info.text()
                infoText = info.text();
                // read info.showShare()
                infoShowShare = info.showShare();
                // read info.publisherName()
                infoPublisherName = info.publisherName();
                // read info.publisherHead()
                infoPublisherHead = info.publisherHead();
                // read info.sharePeople()
                infoSharePeople = info.sharePeople();
            }


            // read info.contentType() == 3
            infoContentType3 = (infoContentType) == (3);
            // read infoContentType == 3 ? 0 : 8
            infoContentType0 = ((infoContentType3) ? (0) : (8));
            // read info.contentType() == 0
            infoContentType34 = (infoContentType) == (0);
            // read info.showShare() ? View.VISIBLE : View.GONE
            infoShowShareIntVisibleIntGone = ((infoShowShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The share label shows only when showShare is true. GONE also removes it from layout,
            // so it takes no space.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoShowShare) {
                        // read info.showShare() ? View.VISIBLE : View.GONE
                    infoShowShareIntVisibleIntGone = android.view.View.VISIBLE;
                } else {
                        // read info.showShare() ? View.VISIBLE : View.GONE
                    infoShowShareIntVisibleIntGone = android.view.View.GONE;
                }
            }
            // Worked example: contentType 3 gives the list 0 (VISIBLE), the cover image GONE and
            // the frame VISIBLE. contentType 1 gives the list 8 (GONE), with the cover image and
            // frame VISIBLE. contentType 0 hides both the frame and the list.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoContentType3) {
                        // read infoContentType == 3 ? 0 : 8
                    infoContentType0 = 0;
                } else {
                        // read infoContentType == 3 ? 0 : 8
                    infoContentType0 = 8;
                }
            }
            // A content type of 0 hides the whole media frame; every other value shows it.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoContentType34) {
                        // read info.contentType() == 0 ? View.GONE : View.VISIBLE
                    infoIntVisible = android.view.View.GONE;
                } else {
                        // read info.contentType() == 0 ? View.GONE : View.VISIBLE
                    infoIntVisible = android.view.View.VISIBLE;
                }
            }
            // A content type of 3 hides the single cover image, leaving the list as the visible
            // media.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoContentType3) {
                        // read infoContentType == 3 ? View.GONE : View.VISIBLE
                    infoContentTypeInt34 = android.view.View.GONE;
                } else {
                        // read infoContentType == 3 ? View.GONE : View.VISIBLE
                    infoContentTypeInt34 = android.view.View.VISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // All info-driven views update together. With a null info, the texts are blanked and
            // CommandAdapter.loadRvPic receives a null avatar address.
            this.gFrameMaterialPic.setVisibility(infoIntVisible);
            this.gIvMaterialCover.setVisibility(infoContentTypeInt34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gMaterialContent, infoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gMaterialTvShare, infoSharePeople);
            this.gMaterialTvShare.setVisibility(infoShowShareIntVisibleIntGone);
            com.brarelia.cui.databindings.CommandAdapter.loadRvPic(this.gPubHead, infoPublisherHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gPubName, infoPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gPubTime, infoTime);
            this.gRvMaterialCover.setVisibility(infoContentType0);
        }
        // Mask 0xa means a new tvGb (0x2) or a full rebind (0x8), so the background is reapplied
        // independently of info changes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gMaterialTvShare, tvGb);
        }
    }
}
