/*
 * Concrete binding for g_fragment_home with no variables or expressions; it only resolves the
 * layout's views into the fields of GFragmentHomeBinding and tracks a dirty flag. The public
 * constructor calls mapBindings with sViewsWithIds to fill a 13-slot array, with slot 0 for the
 * root. The private constructor casts each slot to its field type. executeBindings has nothing to
 * apply beyond clearing the flag.
 */
package com.brarelia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarelia.goods.R;

public class GFragmentHomeBindingImpl extends GFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, 1 to 12. Slot 0 is kept for the root,
        // which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_home_ll_title, 1);
        sViewsWithIds.put(R.id.g_home_tv_search, 2);
        sViewsWithIds.put(R.id.g_home_iv_message, 3);
        sViewsWithIds.put(R.id.g_unRead, 4);
        sViewsWithIds.put(R.id.g_home_head, 5);
        sViewsWithIds.put(R.id.g_home_user_name, 6);
        sViewsWithIds.put(R.id.g_fl_identify, 7);
        sViewsWithIds.put(R.id.g_refresh_layout, 8);
        sViewsWithIds.put(R.id.g_ll_function, 9);
        sViewsWithIds.put(R.id.g_bn_notification, 10);
        sViewsWithIds.put(R.id.g_home_cate_tab, 11);
        sViewsWithIds.put(R.id.g_home_cate_vp, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public GFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds. For example, g_bn_notification was put at 10,
        // so bindings[10] becomes gBnNotification; a mismatch would show up as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.brarelia.cui.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.brarelia.cui.UnreadCountTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The layout tag has already served to choose this class; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks the whole binding dirty, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId and stores nothing, since this class keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
