/*
 * Static helpers for recursive deletion, recursive size totals and human-readable size strings.
 */
package app.util;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class FileSizeUtils {

    /**
     * Deletes children depth-first before the directory itself, since a non-empty directory cannot
     * be deleted. Returns true whenever the file existed, whatever the individual delete calls
     * returned.
     */
    public static boolean deleteFileOrDirectory(File file) {

        System.out.println("file is==>" + file);
        boolean flag = false;
        if (file.exists()) {
            if (file.isFile()) {
                System.out.println("is file");
                file.delete();
            } else if (file.isDirectory()) {
                System.out.println("is dic");
                File[] fileList = file.listFiles();
                if (fileList != null) {
                    for (File file2 : fileList) {
                        deleteFileOrDirectory(file2);
                    }
                }
            }
            file.delete();
            flag = true;
        }
        return flag;
    }

    /**
     * Sums regular-file lengths through all subdirectories. A directory whose listFiles returns
     * null contributes 0.
     */
    public static long computeFolderSize(File directory) {
        long length = 0;
        try {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    length += file.isDirectory() ?
                            computeFolderSize(file) : file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }


    /**
     * Divides by 1024 while the value stays above 1024, up to TB. For example, 1536 becomes 1.5
     * with i=1 and prints "1.5KB". Exactly 1024 stays in bytes because the test is strict, and
     * grouping separators come from the default locale.
     */
    public static String formatSize(float size) {
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        while (size > 1024 && i < 4) {
            size /= 1024;
            ++i;
        }
        return String.format(Locale.getDefault(), "%s%s",
                NumberFormat.getInstance().format(new BigDecimal(size).setScale(1, RoundingMode.HALF_UP)), units[i]);
    }

}
