/*
 * Copies three strings from a GoodEntity into the title, price and original price texts of
 * lve_rv_item_add_good. setGood and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if either bit is
 * set, reads the entity and writes all three texts. The entity itself is not observed, so changes
 * inside it appear only after setGood or invalidateAll is called again.
 */
package com.brarelia.live2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.live2.BR;
import com.brarelia.live2.R;

public class LveRvItemAddGoodBindingImpl extends LveRvItemAddGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array; slots 0 to 3 hold the root and the three bound texts, found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewCover, 4);
        sViewsWithIds.put(R.id.ivGoodsCover, 5);
        sViewsWithIds.put(R.id.tvGoodsAction, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mDirtyFlags
     * This is used internally to tell when variables have changed and we should bind.
     * */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LveRvItemAddGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the four tagged views and the three id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LveRvItemAddGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. Arguments follow the parent
        // constructor order, so bindings[2] becomes tvGoodsPrice, bindings[1] tvGoodsTitle and
        // bindings[3] tvOriginalPrice.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.brarelia.cui.GlideIv) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find views are cleared once the views are captured, and
        // setRootTag then marks the root as bound to this object.
        this.mboundView0.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass runs even if setGood is never called; in that case the
        // texts receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 is the invalidate-all bit, and on its
                // own it makes executeBindings rewrite every text.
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
        // Only the good variable is handled; any other id returns false so the caller knows it was
        // not applied.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that good changed; the view update itself waits
        // for the rebind.
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setGood arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelia.data.goods.GoodEntity good = mGood;
        java.lang.String goodOriginalPrice = null;
        java.lang.String goodPrice = null;
        java.lang.String goodSpuName = null;

        // 0x3 covers both bits. After invalidateAll the snapshot is 0x2 and after setGood alone it
        // is 0x1, and in either case the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the three strings stay null and are written as null below.
                if (good != null) {
                    // read good.originalPrice
                    goodOriginalPrice = good.getOriginalPrice();
                    // read good.price()
                    goodPrice = good.price();
                    // read good.spuName
                    goodSpuName = good.getSpuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, goodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, goodSpuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, goodOriginalPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
