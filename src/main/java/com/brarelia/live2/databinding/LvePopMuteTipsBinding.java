/*
 * Wraps the view tree inflated from R.layout.lve_pop_mute_tips: a FrameLayout root and four
 * TextViews, lve_tv_cancel, lve_tv_confirm, lve_tv_ignore and tv_dialog_content. Both inflate
 * overloads lead to bind, which resolves the children by id in that order and only then calls the
 * private constructor. The outcome is all-or-nothing: a binding with every reference set, or a
 * NullPointerException naming the first missing id.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopMuteTipsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to FrameLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView lveTvCancel;

    @NonNull
    public final TextView lveTvConfirm;

    @NonNull
    public final TextView lveTvIgnore;

    @NonNull
    public final TextView tvDialogContent;

    /**
     * Reached only from bind after all four lookups succeed.
     */
    private LvePopMuteTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView lveTvCancel,
                                  @NonNull TextView lveTvConfirm, @NonNull TextView lveTvIgnore,
                                  @NonNull TextView tvDialogContent) {
        this.rootView = rootView;
        this.lveTvCancel = lveTvCancel;
        this.lveTvConfirm = lveTvConfirm;
        this.lveTvIgnore = lveTvIgnore;
        this.tvDialogContent = tvDialogContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached, so the caller adds getRoot to a hierarchy itself.
     */
    @NonNull
    public static LvePopMuteTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopMuteTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false; attachToParent
        // true then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lve_pop_mute_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvePopMuteTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return below and leaves id on the failed lookup. If lve_tv_ignore and
        // tv_dialog_content are both absent, the third lookup breaks first, so only lve_tv_ignore
        // is reported.
        missingId: {
            id = R.id.lve_tv_cancel;
            TextView lveTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (lveTvCancel == null) {
                break missingId;
            }

            id = R.id.lve_tv_confirm;
            TextView lveTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (lveTvConfirm == null) {
                break missingId;
            }

            id = R.id.lve_tv_ignore;
            TextView lveTvIgnore = ViewBindings.findChildViewById(rootView, id);
            if (lveTvIgnore == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            return new LvePopMuteTipsBinding((FrameLayout) rootView, lveTvCancel, lveTvConfirm, lveTvIgnore,
                    tvDialogContent);
        }
        // getResourceName renders the failed id as package:type/entry text, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
