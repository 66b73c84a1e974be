/*
 * Binds one RepoGoodEntity to a list-item layout. setGood stores the entity and marks it dirty,
 * requestRebind schedules executeBindings, and that pass copies the spu name, sell price and
 * original price into three text views. The only shared state is a dirty-flag word guarded by
 * synchronized(this): writers set bits, and executeBindings reads and clears them in one locked
 * step. The constructor must end with invalidateAll so the first pass writes every view, even
 * before any entity is set.
 */
package com.brarelia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.data.goods.RepoGoodEntity;
import com.brarelia.goods.BR;
import com.brarelia.goods.R;

public class GRvItemRepoGoodBindingImpl extends GRvItemRepoGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 4 and 5 of the six-entry
        // bindings array; slots 0 to 3 hold the tagged views that receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_iv_select, 4);
        sViewsWithIds.put(R.id.repo_good_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GRvItemRepoGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GRvItemRepoGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.brarelia.cui.GlideIv) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Once mapBindings has located the tagged views, their layout tags are cleared.
        this.mboundView3.setTag(null);
        this.repoGoodName.setTag(null);
        this.tvGoodsSellPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites rather than ORs, and either bit
                // passes the 0x3 test in executeBindings.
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
        // Only the good variable is known here; any other id returns false and leaves state
        // untouched.
        if (BR.good == variableId) {
            setGood((RepoGoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable RepoGoodEntity Good) {
        this.mGood = Good;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. For example, flags 0 become 1, and 1 & 0x3 is
            // non-zero, so the next pass rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is not observed, so field-level changes never trigger a rebind; only setGood
        // or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setGood arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodSPrice = null;
        java.lang.String goodOPrice = null;
        java.lang.String goodSpuName = null;
        com.brarelia.data.goods.RepoGoodEntity good = mGood;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the three strings stay null and are still written, which
                // blanks the texts left by the previous entity.
                if (good != null) {
                    // read good.sPrice
                    goodSPrice = good.getSPrice();
                    // read good.oPrice
                    goodOPrice = good.getOPrice();
                    // read good.spuName
                    goodSpuName = good.getSpuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The original price goes through CommandAdapter.setOriginPrice rather than plain
            // setText.
            com.brarelia.cui.databindings.CommandAdapter.setOriginPrice(this.mboundView3, goodOPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repoGoodName, goodSpuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSellPrice, goodSPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
