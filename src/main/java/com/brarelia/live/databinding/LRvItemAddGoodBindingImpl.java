/*
 * Implements the add-good item binding. It maps the inflated view tree into an array of views by
 * tag and id, and tracks pending work in a bit mask of dirty flags. `setGood` or `invalidateAll`
 * sets a flag and requests a rebind. `executeBindings` then takes and clears the flags under the
 * instance lock, reads price, original price and name from the good, and writes them to three
 * TextViews. Flag 0x1 marks the good as changed and 0x2 marks a full refresh; either one triggers
 * the same update.
 */
package com.brarelia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.live.BR;
import com.brarelia.live.R;

public class LRvItemAddGoodBindingImpl extends LRvItemAddGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their fixed slots in the
        // bindings array. Slots 1 to 3 are the expression-bound text views, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewCover, 4);
        sViewsWithIds.put(R.id.ivGoodsCover, 5);
        sViewsWithIds.put(R.id.tvGoodsAction, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LRvItemAddGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots, one for the root plus six child views, and fills them from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LRvItemAddGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why `onFieldChange` has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.brarelia.cui.GlideIv) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during view mapping on every view bound by expressions, so those
        // tags do not remain on the views.
        this.mboundView0.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with just the refresh flag, then schedules the first
        // bind.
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
            // Any set bit, including those left by `invalidateAll`, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.good == variableId) {
            setGood((com.brarelia.data.goods.GoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable com.brarelia.data.goods.GoodEntity Good) {
        this.mGood = Good;
        synchronized(this) {
            // Sets flag 0 under the lock so that it cannot be lost while `executeBindings` is
            // swapping the mask out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change from them causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and resets it under the lock. Flags set after this point trigger
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodPrice = null;
        java.lang.String goodOriginalPrice = null;
        java.lang.String goodSpuName = null;
        com.brarelia.data.goods.GoodEntity good = mGood;

        // With a mask of 0x1 (new good) or 0x2 (full refresh), the AND with 0x3 is nonzero, so the
        // good is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null good, all three strings stay null and the text views are given null
                // text.
                if (good != null) {
                    // read good.getOriginalPrice()
                    goodOriginalPrice = good.getOriginalPrice();
                    // read good.price()
                    goodPrice = good.price();
                    // read good.getSpuName()
                    goodSpuName = good.getSpuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, goodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, goodSpuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, goodOriginalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
