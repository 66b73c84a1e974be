/*
 * Wraps the view tree inflated from R.layout.lve_pop_living_goods in typed references: a
 * RelativeLayout root and seven children, among them a SmartRefreshLayout from the scwang refresh
 * library and a RecyclerView. The inflate overloads create the tree and delegate to bind, and bind
 * resolves every child by id before the private constructor runs. The result is all-or-nothing:
 * either every field is non-null, or NullPointerException reports the first id in bind's order
 * that is missing.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LvePopLivingGoodsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to RelativeLayout, so passing any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lveLlGoodsRoot;

    @NonNull
    public final ProgressBar lvePbLoading;

    @NonNull
    public final SmartRefreshLayout lveRefresh;

    @NonNull
    public final RelativeLayout lveRlLoading;

    @NonNull
    public final RecyclerView lveRvGoods;

    @NonNull
    public final TextView lveTvGoodsCount;

    @NonNull
    public final TextView lveTvManageGoods;

    /**
     * Reached only from bind once all seven lookups have succeeded.
     */
    private LvePopLivingGoodsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lveLlGoodsRoot,
                                     @NonNull ProgressBar lvePbLoading, @NonNull SmartRefreshLayout lveRefresh,
                                     @NonNull RelativeLayout lveRlLoading, @NonNull RecyclerView lveRvGoods,
                                     @NonNull TextView lveTvGoodsCount, @NonNull TextView lveTvManageGoods) {
        this.rootView = rootView;
        this.lveLlGoodsRoot = lveLlGoodsRoot;
        this.lvePbLoading = lvePbLoading;
        this.lveRefresh = lveRefresh;
        this.lveRlLoading = lveRlLoading;
        this.lveRvGoods = lveRvGoods;
        this.lveTvGoodsCount = lveTvGoodsCount;
        this.lveTvManageGoods = lveTvManageGoods;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no LayoutParams type to build, so the layout_ attributes on
     * the layout's top element are not applied until the caller adds the root with params of its
     * own.
     */
    @NonNull
    public static LvePopLivingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopLivingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false here and attaching happens below, so the same code path serves
        // both the attached and detached cases; attachToParent true needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lve_pop_living_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds these ids, so it can also wrap a view that was
     * inflated elsewhere.
     */
    @NonNull
    public static LvePopLivingGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The order of these lookups decides which id is reported when several are missing. If
        // lve_pb_loading and lve_tv_goods_count are both absent, the second lookup breaks out
        // first, lve_refresh and everything after it are never searched, and only lve_pb_loading
        // appears in the message.
        missingId: {
            id = R.id.lve_ll_goods_root;
            LinearLayout lveLlGoodsRoot = ViewBindings.findChildViewById(rootView, id);
            if (lveLlGoodsRoot == null) {
                break missingId;
            }

            id = R.id.lve_pb_loading;
            ProgressBar lvePbLoading = ViewBindings.findChildViewById(rootView, id);
            if (lvePbLoading == null) {
                break missingId;
            }

            id = R.id.lve_refresh;
            SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lveRefresh == null) {
                break missingId;
            }

            id = R.id.lve_rl_loading;
            RelativeLayout lveRlLoading = ViewBindings.findChildViewById(rootView, id);
            if (lveRlLoading == null) {
                break missingId;
            }

            id = R.id.lve_rv_goods;
            RecyclerView lveRvGoods = ViewBindings.findChildViewById(rootView, id);
            if (lveRvGoods == null) {
                break missingId;
            }

            id = R.id.lve_tv_goods_count;
            TextView lveTvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (lveTvGoodsCount == null) {
                break missingId;
            }

            id = R.id.lve_tv_manage_goods;
            TextView lveTvManageGoods = ViewBindings.findChildViewById(rootView, id);
            if (lveTvManageGoods == null) {
                break missingId;
            }

            return new LvePopLivingGoodsBinding((RelativeLayout) rootView, lveLlGoodsRoot, lvePbLoading, lveRefresh,
                    lveRlLoading, lveRvGoods, lveTvGoodsCount, lveTvManageGoods);
        }
        // Reached only through a break, so id names exactly the view that failed; getResourceName
        // renders it as package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
