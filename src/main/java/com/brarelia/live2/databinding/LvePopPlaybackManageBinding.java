/*
 * Wraps the view tree inflated from R.layout.lve_pop_playback_manage: a LinearLayout root and
 * three TextViews, lve_tv_action_play, lve_tv_delete_play_back and lve_tv_top_stick. The inflate
 * methods create the tree and hand it to bind, which looks the children up by id in that order and
 * builds the binding through the private constructor. A missing child stops construction with a
 * NullPointerException naming its id.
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

public final class LvePopPlaybackManageBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type is fixed by the LinearLayout cast in bind, which throws
     * ClassCastException for any other root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lveTvActionPlay;

    @NonNull
    public final TextView lveTvDeletePlayBack;

    @NonNull
    public final TextView lveTvTopStick;

    /**
     * Reached only from bind after all three lookups succeed.
     */
    private LvePopPlaybackManageBinding(@NonNull LinearLayout rootView, @NonNull TextView lveTvActionPlay,
                                        @NonNull TextView lveTvDeletePlayBack, @NonNull TextView lveTvTopStick) {
        this.rootView = rootView;
        this.lveTvActionPlay = lveTvActionPlay;
        this.lveTvDeletePlayBack = lveTvDeletePlayBack;
        this.lveTvTopStick = lveTvTopStick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvePopPlaybackManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopPlaybackManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false; with
        // attachToParent true, addView runs on it and so needs a non-null parent.
        View root = inflater.inflate(R.layout.lve_pop_playback_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvePopPlaybackManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the return with id still on the failed lookup. If
        // lve_tv_delete_play_back is missing, the first lookup passes, the second breaks, and
        // lve_tv_top_stick is never searched.
        missingId: {
            id = R.id.lve_tv_action_play;
            TextView lveTvActionPlay = ViewBindings.findChildViewById(rootView, id);
            if (lveTvActionPlay == null) {
                break missingId;
            }

            id = R.id.lve_tv_delete_play_back;
            TextView lveTvDeletePlayBack = ViewBindings.findChildViewById(rootView, id);
            if (lveTvDeletePlayBack == null) {
                break missingId;
            }

            id = R.id.lve_tv_top_stick;
            TextView lveTvTopStick = ViewBindings.findChildViewById(rootView, id);
            if (lveTvTopStick == null) {
                break missingId;
            }

            return new LvePopPlaybackManageBinding((LinearLayout) rootView, lveTvActionPlay, lveTvDeletePlayBack,
                    lveTvTopStick);
        }
        // getResourceName converts the failed id into package:type/entry text so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
