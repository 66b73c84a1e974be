/*
 * Wraps the view tree inflated from R.layout.lve_pop_manage: a LinearLayout root and two
 * TextViews, lve_tv_manage_banned and lve_tv_manage_black. The inflate methods create the tree and
 * delegate to bind, which finds both children by id before the private constructor runs, so an
 * instance never holds a null reference.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lveTvManageBanned;

    @NonNull
    public final TextView lveTvManageBlack;

    /**
     * Only bind calls this, once both lookups have returned non-null views.
     */
    private LvePopManageBinding(@NonNull LinearLayout rootView, @NonNull TextView lveTvManageBanned,
                                @NonNull TextView lveTvManageBlack) {
        this.rootView = rootView;
        this.lveTvManageBanned = lveTvManageBanned;
        this.lveTvManageBlack = lveTvManageBlack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvePopManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens
        // below, and with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.lve_pop_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvePopManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // lve_tv_manage_banned is looked up first, so if both views are missing the message names
        // that id and the second lookup never runs.
        missingId: {
            id = R.id.lve_tv_manage_banned;
            TextView lveTvManageBanned = ViewBindings.findChildViewById(rootView, id);
            if (lveTvManageBanned == null) {
                break missingId;
            }

            id = R.id.lve_tv_manage_black;
            TextView lveTvManageBlack = ViewBindings.findChildViewById(rootView, id);
            if (lveTvManageBlack == null) {
                break missingId;
            }

            return new LvePopManageBinding((LinearLayout) rootView, lveTvManageBanned, lveTvManageBlack);
        }
        // Reached only through a break; getResourceName turns the int id into package:type/entry
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
