/*
 * Resolves image names for FastImageView. getResourceId asks the app's resources for a drawable
 * id. getDrawableByName tries the gift folder, then the resource packs. getDrawable and toUrl
 * search the unpacked pack folder tree recursively through find. toUrl falls back to the app
 * resource base URL when no pack holds the name.
 */
package com.yz.fastimage;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.config.AppConfig;
import com.android.twines.app.App;

import java.io.File;

/**
 * Finds FastImageView's local images: drawables bundled in the app by resource name, and image
 * files from the downloaded resource packs (unzipped under AppConfig.INSTANCE.getSteadyDownloadDir()) by
 * file name.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The app's drawable id of that name, or 0. */
    public static int getResourceId(String name) {
        if (TextUtils.isEmpty(name)) return 0;
        App app = App.instance;
        // getIdentifier returns 0 when no drawable has that name, which callers read as absent.
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    /** A gift or other pack image, looked up in the gift folder first. */
    public static Drawable getDrawableByName(String name) {
        File file = new File(AppConfig.INSTANCE.getGiftDir(), name);
        // Only a regular file with that exact name in the gift folder counts. Otherwise the whole
        // pack tree is searched.
        return file.isFile() ? Drawable.createFromPath(file.getPath()) : getDrawable(name);
    }

    /** A pack image of that file name, or null when no pack holds it. */
    public static Drawable getDrawable(String name) {
        File file = find(new File(AppConfig.INSTANCE.getSteadyDownloadDir()), name);
        // Returns null both when no file matches and when Drawable.createFromPath cannot decode
        // the file.
        return file == null ? null : Drawable.createFromPath(file.getPath());
    }

    /** The pack file of that name as a path, else the name under the app resource base. */
    public static String toUrl(String name) {
        File file = TextUtils.isEmpty(name) ? null : find(new File(AppConfig.INSTANCE.getSteadyDownloadDir()), name);
        // An empty name skips the search and yields the resource base URL plus the empty name.
        return file != null ? file.getPath() : FastImageView.steadyAppResourceUrl + name;
    }

    /**
     * Searches depth-first and returns the first regular file whose name matches exactly, case
     * included. A missing or unreadable directory gives a null listing, which ends that branch.
     */
    private static File find(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null || TextUtils.isEmpty(name)) return null;
        for (File f : files) {
            // Files in this directory win over deeper ones: with both dir/a.png and dir/x/a.png
            // present, dir/a.png is returned.
            if (f.isFile() && f.getName().equals(name)) return f;
        }
        // Subdirectories are tried in listFiles order, which is unspecified. When two sibling
        // subtrees both hold the name, which one wins is not fixed.
        for (File f : files) {
            File found = f.isDirectory() ? find(f, name) : null;
            if (found != null) return found;
        }
        return null;
    }
}
