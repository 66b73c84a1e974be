// Stand-in for XPopup 2.x (not served by any registry here): the options of one popup, as fields
// the app reads and writes (isDarkTheme, borderRadius, offsetX/offsetY, the dismiss flags).
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isDarkTheme = false;
    public int maxHeight = 0;
    public int maxWidth = 0;
    public float borderRadius = 15f;
    public int offsetX = 0;
    public int offsetY = 0;
    public XPopupCallback xPopupCallback;
}
