// Stand-in for XPopup 2.x (not served by any registry here): a popup centred in the window, at
// most 80% of the window wide unless PopupInfo.maxWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo.maxWidth > 0) return popupInfo.maxWidth;
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
