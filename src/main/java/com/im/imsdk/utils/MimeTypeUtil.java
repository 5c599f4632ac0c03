/*
 * Guesses a file's MIME type from its name alone; the file is never opened.
 */
package com.im.imsdk.utils;

import java.io.File;
import java.net.URLConnection;

public class MimeTypeUtil {

    /**
     * MIME type guessed from the file name; application/octet-stream when unknown.
     */
    public static String getMimeType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // The fallback means callers always get a non-null type.
        return type == null ? "application/octet-stream" : type;
    }
}
