// Stand-in for XPopup (com.github.li-xiaojun:XPopup) XPopup.Builder: collects popup options and hands them to a popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder atView(View view) { info.atView = view; return this; }
        public Builder hasShadowBg(Boolean b) { info.hasShadowBg = b; return this; }
        /**
         * This stub only stores the flag and nothing here reads it, while XPopup gives its
         * built-in popups a dark colour scheme.
         */
        public Builder isDarkTheme(boolean b) { info.isDarkTheme = b; return this; }
        public Builder dismissOnTouchOutside(Boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder dismissOnBackPressed(Boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder autoOpenSoftInput(Boolean b) { info.autoOpenSoftInput = b; return this; }
        public Builder moveUpToKeyboard(Boolean b) { info.moveUpToKeyboard = b; return this; }
        /**
         * This stub stores the flag but nothing here reads it, while in XPopup it lets a bottom
         * popup be dragged down to close.
         */
        public Builder enableDrag(boolean b) { info.enableDrag = b; return this; }
        public Builder maxWidth(int px) { info.maxWidth = px; return this; }
        public Builder maxHeight(int px) { info.maxHeight = px; return this; }
        public Builder offsetX(int px) { info.offsetX = px; return this; }
        public Builder offsetY(int px) { info.offsetY = px; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                                OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            BottomListPopupView popup = new BottomListPopupView(context, bindLayoutId, bindItemLayoutId)
                    .setStringData(title, data, iconIds).setCheckedPosition(checkedPosition).setOnSelectListener(listener);
            popup.popupInfo = info;
            return popup;
        }
    }
}
