/*
 * Plain holder filled by setters; nothing here validates or copies, and unset fields stay null or
 * 0.
 */
package com.tencent.qcloud.tuicore.component.action;

/**
 * One entry of a pop-up menu: its name, icon and click handler.
 */
public class PopMenuAction {
    /**
     * Receives the tapped entry's position and a data object whose meaning is up to whoever calls
     * onActionClick.
     */
    public interface PopActionClickListener {
        void onActionClick(int position, Object data);
    }

    private String actionName;
    /**
     * Resource id of the icon; 0 while never set.
     */
    private int iconResId;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
