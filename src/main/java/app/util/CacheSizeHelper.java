/*
 * Reports an app's cache, data and code byte counts to one registered SizeCallback. It has two
 * query paths: StorageStatsManager on API 26 and up, or a reflective call to
 * PackageManager.getPackageSizeInfo whose observer delivers the sizes asynchronously. Callers get
 * the shared instance, call setListener, then call queryStats, refresh or queryPackageSize.
 * Results are dropped when the listener is null or the query fails.
 */
package app.util;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import android.content.pm.IPackageStatsObserver;

public class CacheSizeHelper {

    public static CacheSizeHelper instance;

    /**
     * Receives results from both query paths. It is replaced by each setListener call, and while
     * it is null the results are dropped.
     */
    public SizeCallback listener;

    /**
     * Lazy creation. The second null check inside the lock stops two threads that both saw null
     * from each building their own instance.
     */
    public static CacheSizeHelper getInstance() {
        if (instance == null) {
            synchronized (CacheSizeHelper.class) {
                if (instance == null) {
                    instance = new CacheSizeHelper();
                }
            }
        }
        return instance;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public void queryStats(Context context) {
        StorageStats storageStats = null;

        StorageStatsManager storageStatsManager =
                (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        StorageManager storageManager =
                (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        // The path is the parent of the data directory joined with the package name. If that
        // directory is missing, the method returns without any callback.
        File file = new File(context.getDataDir().getParent(), context.getPackageName());
        if (file.exists()) {
            try {
                // This is -1 when getUid cannot find the package, and that value is passed on to
                // queryStatsForUid unchanged.
                final int uid = getUid(context, context.getPackageName());
                // getUuidForPath maps the directory to its storage volume. An IOException is only
                // printed and leaves storageStats null.
                storageStats = storageStatsManager
                        .queryStatsForUid(storageManager.getUuidForPath(file), uid);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (listener != null && storageStats != null) {
                // The argument order cache, data, app matches the callback's cache, data, code
                // parameters.
                listener.onSizeCalculated(storageStats.getCacheBytes(), storageStats.getDataBytes(),
                        storageStats.getAppBytes());
            }
        }
    }



    public void queryPackageSize(Context context) {
        try {
            // Called through reflection; the sizes arrive in the observer callback
            Method getPackageSizeInfoMethod = PackageManager.class.getMethod(
                    "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            // The sizes arrive later through the observer. A missing method or a failed invocation
            // is caught below, and then the listener is never called.
            getPackageSizeInfoMethod.invoke(context.getPackageManager(), context.getPackageName(),
                    new IPackageStatsObserver.Stub() {
                        @Override
                        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                            if (listener != null) {
                                listener.onSizeCalculated(pStats.cacheSize, pStats.dataSize,
                                        pStats.codeSize);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the package is not installed, because the caught NameNotFoundException
     * leaves the initial value in place.
     */
    public int getUid(Context context, String packageName) {
        int uid = -1;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_META_DATA);
            uid = info.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * Only reruns the StorageStatsManager path, so it carries the same API 26 requirement as
     * queryStats.
     */
    public void refresh(Context context) {
        queryStats(context);
    }

    /**
     * Returns this so calls can chain, e.g. getInstance().setListener(cb).refresh(context).
     */
    public CacheSizeHelper setListener(SizeCallback listener) {
        this.listener = listener;
        return this;
    }


    public static class SizeInfo {
        public String packageName;
        public long cacheSize;
        public long dataSize;
        public long appSize;

        /**
         * packageName is not set here and stays null unless assigned directly.
         */
        public SizeInfo(long cacheSize, long dataSize, long appSize) {
            this.cacheSize = cacheSize;
            this.dataSize = dataSize;
            this.appSize = appSize;
        }
    }

    public interface SizeCallback {
        void onSizeCalculated(long cacheSize, long dataSize, long codeSize);
    }
}
