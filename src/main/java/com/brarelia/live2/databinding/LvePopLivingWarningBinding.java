/*
 * Wraps the view tree inflated from R.layout.lve_pop_living_warning, holding its FrameLayout root
 * and one TextView. inflate builds the tree and passes it to bind, which either returns a
 * populated binding or throws NullPointerException naming the missing id.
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

public final class LvePopLivingWarningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView lveTvWarning;

    private LvePopLivingWarningBinding(@NonNull FrameLayout rootView, @NonNull TextView lveTvWarning) {
        this.rootView = rootView;
        this.lveTvWarning = lveTvWarning;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvePopLivingWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvePopLivingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.lve_pop_living_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvePopLivingWarningBinding bind(@NonNull View rootView) {
        // With a single child there is no chain of lookups, so the null check throws in place
        // instead of breaking out of a labeled block; a root that is not a FrameLayout fails at
        // the cast below with ClassCastException.
        int id = R.id.lve_tv_warning;
        TextView lveTvWarning = ViewBindings.findChildViewById(rootView, id);
        if (lveTvWarning == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LvePopLivingWarningBinding((FrameLayout) rootView, lveTvWarning);
    }
}
