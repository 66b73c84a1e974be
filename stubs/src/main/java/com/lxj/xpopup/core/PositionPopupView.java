// Stand-in for XPopup 2.x (not served by any registry here): a popup placed at PopupInfo.offsetX /
// offsetY (window coordinates, px), read on every show.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (getPopupImplView() != null) {
            getPopupImplView().setTranslationX(popupInfo.offsetX);
            getPopupImplView().setTranslationY(popupInfo.offsetY);
        }
    }
}
