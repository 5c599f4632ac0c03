// Stand-in for XPopup (com.github.li-xiaojun:XPopup) PopupInfo: the options a Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true, dismissOnTouchOutside = true, dismissOnBackPressed = true, isDestroyOnDismiss;
    public boolean isDarkTheme, autoOpenSoftInput, moveUpToKeyboard = true, enableDrag = true;
    public int maxWidth, maxHeight, offsetX, offsetY;
}
