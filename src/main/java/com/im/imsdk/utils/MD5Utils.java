/*
 * Both MD5 forms feed bytes to a single MessageDigest and turn the 16-byte result into text with
 * hex; any failure returns "" instead of throwing. The path overload chooses between hashing a
 * file's content and hashing the path text itself.
 */
package com.im.imsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Lower-case hex MD5 of text or of a file's bytes.
 */
public class MD5Utils {

    public static String getMD5String(String text) {
        try {
            // String.valueOf turns a null text into "null", so a null input is hashed as those
            // four letters instead of failing.
            return hex(MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MD5 of the file's content; "" when it cannot be read.
     */
    public static String getFileMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reading in 8 KiB blocks keeps memory flat for large files; only the first n bytes of
            // each read reach the digest.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) digest.update(buffer, 0, n);
            return hex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MD5 of the file at this path, or of the text itself when no such file exists.
     */
    public static String getFileMD5String(String path) {
        File file = new File(String.valueOf(path));
        // isFile is false both for missing paths and for directories, so both fall back to hashing
        // the path string.
        return file.isFile() ? getFileMD5String(file) : getMD5String(path);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Each byte gives exactly two lower-case digits, e.g. 10 gives "0a" and -1 gives "ff", so
        // a 16-byte digest always yields 32 characters.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
