/*
 * Wraps the view tree inflated from R.layout.lve_pop_invite_rank in typed references: a
 * ConstraintLayout root plus seven child views held in public final fields. Both inflate methods
 * build the tree and pass it to bind, which looks each child up by id in a fixed order and hands
 * the results to the private constructor, so every instance comes out of bind. bind either returns
 * a fully populated binding or throws NullPointerException naming the first id it could not find,
 * and callers then reach the views through the fields and getRoot.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopInviteRankBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of
     * any other type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView liveChangeRankVisible;

    @NonNull
    public final LinearLayoutCompat liveRankBottomControllerLl;

    @NonNull
    public final LinearLayoutCompat liveRankEmptyLl;

    @NonNull
    public final RecyclerView liveRankRv;

    @NonNull
    public final LinearLayout liveRankTitle;

    @NonNull
    public final TextView liveShareInvite;

    @NonNull
    public final TextView liveTipRankVisible;

    /**
     * Only bind calls this, after it has checked every child reference for null.
     */
    private LvePopInviteRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView liveChangeRankVisible,
                                    @NonNull LinearLayoutCompat liveRankBottomControllerLl,
                                    @NonNull LinearLayoutCompat liveRankEmptyLl, @NonNull RecyclerView liveRankRv,
                                    @NonNull LinearLayout liveRankTitle, @NonNull TextView liveShareInvite,
                                    @NonNull TextView liveTipRankVisible) {
        this.rootView = rootView;
        this.liveChangeRankVisible = liveChangeRankVisible;
        this.liveRankBottomControllerLl = liveRankBottomControllerLl;
        this.liveRankEmptyLl = liveRankEmptyLl;
        this.liveRankRv = liveRankRv;
        this.liveRankTitle = liveRankTitle;
        this.liveShareInvite = liveShareInvite;
        this.liveTipRankVisible = liveTipRankVisible;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static LvePopInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopInviteRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still build the root's
        // layout params from it, while this method decides on attaching itself; with
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lve_pop_invite_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, not only one produced by inflate here, but
     * the root itself must be a ConstraintLayout.
     */
    @NonNull
    public static LvePopInviteRankBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block, skips the return and falls through to the error
        // path with id still holding the lookup that failed. For example, if live_rank_rv is
        // absent, the first three lookups pass, the fourth breaks, later ids are never checked,
        // and the message ends with ":id/live_rank_rv".
        missingId: {
            id = R.id.live_change_rank_visible;
            TextView liveChangeRankVisible = ViewBindings.findChildViewById(rootView, id);
            if (liveChangeRankVisible == null) {
                break missingId;
            }

            id = R.id.live_rank_bottom_controller_ll;
            LinearLayoutCompat liveRankBottomControllerLl = ViewBindings.findChildViewById(rootView, id);
            if (liveRankBottomControllerLl == null) {
                break missingId;
            }

            id = R.id.live_rank_empty_ll;
            LinearLayoutCompat liveRankEmptyLl = ViewBindings.findChildViewById(rootView, id);
            if (liveRankEmptyLl == null) {
                break missingId;
            }

            id = R.id.live_rank_rv;
            RecyclerView liveRankRv = ViewBindings.findChildViewById(rootView, id);
            if (liveRankRv == null) {
                break missingId;
            }

            id = R.id.live_rank_title;
            LinearLayout liveRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (liveRankTitle == null) {
                break missingId;
            }

            id = R.id.live_share_invite;
            TextView liveShareInvite = ViewBindings.findChildViewById(rootView, id);
            if (liveShareInvite == null) {
                break missingId;
            }

            id = R.id.live_tip_rank_visible;
            TextView liveTipRankVisible = ViewBindings.findChildViewById(rootView, id);
            if (liveTipRankVisible == null) {
                break missingId;
            }

            return new LvePopInviteRankBinding((ConstraintLayout) rootView, liveChangeRankVisible,
                    liveRankBottomControllerLl, liveRankEmptyLl, liveRankRv, liveRankTitle, liveShareInvite,
                    liveTipRankVisible);
        }
        // getResourceName turns the int id into its package:type/entry text, so the message names
        // the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
