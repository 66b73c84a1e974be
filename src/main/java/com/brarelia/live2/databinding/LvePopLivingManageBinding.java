/*
 * Wraps the view tree inflated from R.layout.lve_pop_living_manage in typed references: a
 * RelativeLayout root and eight children, including a SearchClearEditText from com.brarelia.cui, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and calls bind, which finds each
 * child by id in declaration order and only then calls the private constructor. Callers receive
 * either a binding whose nine references are all set or a NullPointerException naming the first
 * missing id; they reach the views through the public fields and getRoot.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.live2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LvePopLivingManageBinding implements ViewBinding {
    /**
     * Exposed through getRoot; its concrete type is fixed by the RelativeLayout cast in bind,
     * which throws ClassCastException for any other root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the custom SearchClearEditText, so the layout's view with id app_clear_text must be
     * that class or a subclass, or assigning the lookup result fails with ClassCastException.
     */
    @NonNull
    public final SearchClearEditText appClearText;

    @NonNull
    public final LinearLayout lvePopLlRoot;

    @NonNull
    public final ImageView popBack;

    @NonNull
    public final ImageView popIvEmpty;

    @NonNull
    public final LinearLayout popLlEmpty;

    @NonNull
    public final SmartRefreshLayout popRefresh;

    @NonNull
    public final TextView popTvEmpty;

    @NonNull
    public final RecyclerView rvManage;

    /**
     * Only bind calls this, after checking all eight children for null.
     */
    private LvePopLivingManageBinding(@NonNull RelativeLayout rootView, @NonNull SearchClearEditText appClearText,
                                      @NonNull LinearLayout lvePopLlRoot, @NonNull ImageView popBack,
                                      @NonNull ImageView popIvEmpty, @NonNull LinearLayout popLlEmpty,
                                      @NonNull SmartRefreshLayout popRefresh, @NonNull TextView popTvEmpty,
                                      @NonNull RecyclerView rvManage) {
        this.rootView = rootView;
        this.appClearText = appClearText;
        this.lvePopLlRoot = lvePopLlRoot;
        this.popBack = popBack;
        this.popIvEmpty = popIvEmpty;
        this.popLlEmpty = popLlEmpty;
        this.popRefresh = popRefresh;
        this.popTvEmpty = popTvEmpty;
        this.rvManage = rvManage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the new root detached; the caller is responsible for adding it to a parent.
     */
    @NonNull
    public static LvePopLivingManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopLivingManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; with
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lve_pop_living_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can wrap any view whose subtree carries these ids, as long as the root is a RelativeLayout.
     */
    @NonNull
    public static LvePopLivingManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and leaves id on the failed lookup. If
        // pop_iv_empty and rv_manage are both absent, the fourth lookup breaks first, so the
        // message names only pop_iv_empty and the later lookups never run.
        missingId: {
            id = R.id.app_clear_text;
            SearchClearEditText appClearText = ViewBindings.findChildViewById(rootView, id);
            if (appClearText == null) {
                break missingId;
            }

            id = R.id.lve_pop_ll_root;
            LinearLayout lvePopLlRoot = ViewBindings.findChildViewById(rootView, id);
            if (lvePopLlRoot == null) {
                break missingId;
            }

            id = R.id.pop_back;
            ImageView popBack = ViewBindings.findChildViewById(rootView, id);
            if (popBack == null) {
                break missingId;
            }

            id = R.id.pop_iv_empty;
            ImageView popIvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (popIvEmpty == null) {
                break missingId;
            }

            id = R.id.pop_ll_empty;
            LinearLayout popLlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (popLlEmpty == null) {
                break missingId;
            }

            id = R.id.pop_refresh;
            SmartRefreshLayout popRefresh = ViewBindings.findChildViewById(rootView, id);
            if (popRefresh == null) {
                break missingId;
            }

            id = R.id.pop_tv_empty;
            TextView popTvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (popTvEmpty == null) {
                break missingId;
            }

            id = R.id.rv_manage;
            RecyclerView rvManage = ViewBindings.findChildViewById(rootView, id);
            if (rvManage == null) {
                break missingId;
            }

            return new LvePopLivingManageBinding((RelativeLayout) rootView, appClearText, lvePopLlRoot, popBack,
                    popIvEmpty, popLlEmpty, popRefresh, popTvEmpty, rvManage);
        }
        // getResourceName converts the int id into package:type/entry text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
