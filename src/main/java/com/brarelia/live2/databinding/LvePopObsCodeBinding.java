/*
 * Wraps the view tree inflated from R.layout.lve_pop_obs_code: a LinearLayout root and five
 * TextViews. The ids mix underscore and camelCase forms, lve_pop_title beside lve_tvCopy,
 * lve_tvRtmpUrl, lve_tvSecret and lve_tvTips, and the field names follow each id exactly, so
 * renaming an id in the layout requires a matching change here. inflate builds the tree and calls
 * bind, which resolves every child before the private constructor runs, or throws
 * NullPointerException naming the first id it could not find.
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

public final class LvePopObsCodeBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lvePopTitle;

    @NonNull
    public final TextView lveTvCopy;

    @NonNull
    public final TextView lveTvRtmpUrl;

    @NonNull
    public final TextView lveTvSecret;

    @NonNull
    public final TextView lveTvTips;

    /**
     * Only bind calls this, after all five lookups have returned non-null views.
     */
    private LvePopObsCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView lvePopTitle,
                                 @NonNull TextView lveTvCopy, @NonNull TextView lveTvRtmpUrl,
                                 @NonNull TextView lveTvSecret, @NonNull TextView lveTvTips) {
        this.rootView = rootView;
        this.lvePopTitle = lvePopTitle;
        this.lveTvCopy = lveTvCopy;
        this.lveTvRtmpUrl = lveTvRtmpUrl;
        this.lveTvSecret = lveTvSecret;
        this.lveTvTips = lveTvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and does not attach; adding getRoot to a hierarchy is left to the
     * caller.
     */
    @NonNull
    public static LvePopObsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopObsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the parent only shapes the layout params; with attachToParent
        // true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lve_pop_obs_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvePopObsCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first miss breaks out with id still set. If
        // lve_tvRtmpUrl is absent, the title and copy lookups pass, the third one breaks, and the
        // message ends with ":id/lve_tvRtmpUrl" while lve_tvSecret and lve_tvTips are never
        // searched.
        missingId: {
            id = R.id.lve_pop_title;
            TextView lvePopTitle = ViewBindings.findChildViewById(rootView, id);
            if (lvePopTitle == null) {
                break missingId;
            }

            id = R.id.lve_tvCopy;
            TextView lveTvCopy = ViewBindings.findChildViewById(rootView, id);
            if (lveTvCopy == null) {
                break missingId;
            }

            id = R.id.lve_tvRtmpUrl;
            TextView lveTvRtmpUrl = ViewBindings.findChildViewById(rootView, id);
            if (lveTvRtmpUrl == null) {
                break missingId;
            }

            id = R.id.lve_tvSecret;
            TextView lveTvSecret = ViewBindings.findChildViewById(rootView, id);
            if (lveTvSecret == null) {
                break missingId;
            }

            id = R.id.lve_tvTips;
            TextView lveTvTips = ViewBindings.findChildViewById(rootView, id);
            if (lveTvTips == null) {
                break missingId;
            }

            return new LvePopObsCodeBinding((LinearLayout) rootView, lvePopTitle, lveTvCopy, lveTvRtmpUrl,
                    lveTvSecret, lveTvTips);
        }
        // getResourceName turns the int id into package:type/entry text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
