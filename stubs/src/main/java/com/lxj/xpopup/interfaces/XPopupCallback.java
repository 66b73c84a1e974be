// Stand-in for XPopup 2.x (not served by any registry here): the popup event callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when it handled the back press itself. */
    boolean onBackPressed(BasePopupView popupView);

    /** height is the soft keyboard height in px, 0 when it is hidden. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
