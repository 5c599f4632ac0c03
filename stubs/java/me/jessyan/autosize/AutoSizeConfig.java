// Stand-in for AndroidAutoSize (me.jessyan:autosize, not on Maven Central): scales each activity's density so that
// the design width from the manifest meta-data "design_width_in_dp" fills the screen width (nothing is scaled
// without that meta-data).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    /** Off: activities keep the system density. */
    public static boolean isAutoSizeEnabled = true;

    private Application application;
    private float designWidthInDp;
    private float initDensity;
    private float initScaledDensity;
    private int initDensityDpi;
    private boolean stopped;
    private boolean log;
    private boolean customFragment;
    private boolean excludeFontScale;
    private float privateFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Adapts [activity] now. */
    public static void init(Activity activity) {
        INSTANCE.adapt(activity);
    }

    AutoSizeConfig init(Application application) {
        if (this.application != null) return this;
        this.application = application;
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        initDensity = dm.density;
        initScaledDensity = dm.scaledDensity;
        initDensityDpi = dm.densityDpi;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { adapt(a); }
            public void onActivityStarted(Activity a) { adapt(a); }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        return this;
    }

    private void adapt(Activity activity) {
        if (application == null) return;
        boolean on = isAutoSizeEnabled && !stopped && designWidthInDp > 0;
        DisplayMetrics screen = application.getResources().getDisplayMetrics();
        float density = on ? screen.widthPixels / designWidthInDp : initDensity;
        float fontScale = !on ? initScaledDensity / initDensity
                : privateFontScale > 0 ? privateFontScale
                : excludeFontScale ? 1f : initScaledDensity / initDensity;
        for (DisplayMetrics dm : new DisplayMetrics[]{screen, activity.getResources().getDisplayMetrics()}) {
            dm.density = density;
            dm.scaledDensity = density * fontScale;
            dm.densityDpi = on ? (int) (density * 160) : initDensityDpi;
        }
        if (log) Log.d("AutoSize", activity.getClass().getSimpleName() + " density=" + density);
    }

    /** Puts [activity] back to the system density and stops adapting until restart(). */
    public void stop(Activity activity) {
        stopped = true;
        adapt(activity);
    }

    public void restart() {
        stopped = false;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /**
     * This stub only stores the flag and never reads it, so fragments are not adapted on their
     * own; in AndroidAutoSize the flag turns on per-fragment adaptation for fragments that ask for
     * it.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public AutoSizeConfig setPrivateFontScale(float fontScale) {
        privateFontScale = fontScale;
        return this;
    }

    public float getPrivateFontScale() {
        return privateFontScale;
    }
}
