// Stand-in for AndroidAutoSize (me.jessyan:autosize, not on Maven Central): starts screen adaptation.
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        AutoSizeConfig.getInstance().init(application);
    }
}
