/*
 * Binds one category-good list item: the good's title, content and price fill three text views,
 * and a tap on the root layout calls the presenter's clickGood with the current good. Setters
 * record which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The click path reads mGood and mPresenter at tap time, so a presenter change needs no
 * view update.
 */
package com.brarelia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarelia.goods.BR;
import com.brarelia.goods.R;

public class GRvItemCateGoodBindingImpl extends GRvItemCateGoodBinding implements com.brarelia.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. mapBindings stores them at slots 4 and 5
        // so that the constructor can pass them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_iv_category_cover, 4);
        sViewsWithIds.put(R.id.g_tv_get_cate_details, 5);
    }
    /**
     * Bit 0x1 marks the presenter, 0x2 the good and 0x4 a full rebind. The constructor's
     * invalidateAll replaces this initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GRvItemCateGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: slot 0 is the root layout, 1 to 3 the bound text
        // views (name, content, price), and 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GRvItemCateGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarelia.cui.GlideIv) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that were used to locate these bound views during mapping.
        this.gTvCateContent.setTag(null);
        this.gTvCategoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsSellPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brarelia.goods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from interleaving with executeBindings while
        // it reads and clears mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than presenter or good, which signals that the variable
        // does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((com.brarelia.goods.feature.material.GoodPresenter) variable);
        }
        else if (BR.good == variableId) {
            setGood((com.brarelia.data.interfaces.DropShipGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brarelia.goods.feature.material.GoodPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, and neither mask in executeBindings (0x6, 0x4) includes it, so
            // a presenter change alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setGood(@Nullable com.brarelia.data.interfaces.DropShipGood Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copy and clear under the lock, so a setter running during the pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarelia.goods.feature.material.GoodPresenter presenter = mPresenter;
        com.brarelia.data.interfaces.DropShipGood good = mGood;
        java.lang.String goodPrice = null;
        java.lang.String goodContent = null;
        java.lang.String goodTitle = null;

        // Mask 0x6 means a new good (0x2) or a full rebind (0x4). With a null good, all three
        // strings stay null and the three text views are blanked.
        if ((dirtyFlags & 0x6L) != 0) {
            if (good != null) {
                // read good.price()
                goodPrice = good.price();
                // read good.content()
                goodContent = good.content();
                // read good.title()
                goodTitle = good.title();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gTvCateContent, goodContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gTvCategoryName, goodTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSellPrice, goodPrice);
        }
        // Attached only on a full rebind, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // good
        com.brarelia.data.interfaces.DropShipGood good = mGood;
        // presenter
        com.brarelia.goods.feature.material.GoodPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A null presenter turns the tap into a no-op, but a null good is still passed through to
        // clickGood.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.clickGood(good);
        }
    }
}
