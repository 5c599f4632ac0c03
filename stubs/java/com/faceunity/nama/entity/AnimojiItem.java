// Stand-in for the FaceUnity UI module's animoji entry: its icon and the bundle it loads (null: no animoji).
package com.faceunity.nama.entity;

public class AnimojiItem {
    private final int iconRes;
    private final String bundlePath;

    public AnimojiItem(int iconRes, String bundlePath) {
        this.iconRes = iconRes;
        this.bundlePath = bundlePath;
    }

    public int getIconRes() { return iconRes; }
    public String getBundlePath() { return bundlePath; }
}
