/*
 * Static file helpers: a recursive delete that stops at the first failure, a recursive size total,
 * and a formatter that picks B, KB, MB, GB or TB with two decimals.
 */
package app.util;

import java.io.File;
import java.math.BigDecimal;

public final class FileUtilsKt {


    public static final boolean deleteFile(File fileOrDirectory){
        return FileUtilsKt.deleteRecursively(fileOrDirectory);
    }

    /**
     * Plain files fall straight to delete. For a directory, a null listing returns false without
     * deleting anything, and the first child that fails to delete returns false, leaving the
     * remaining entries in place.
     */
    public static final boolean deleteRecursively(File fileOrDirectory){
        if(fileOrDirectory.isDirectory()){
            String[] list = fileOrDirectory.list();
            if(list == null){
                return false;
            }
            int length = list.length;
            for(int index = 0; index < length; index++){
                if(!FileUtilsKt.deleteRecursively(new File(fileOrDirectory,list[index]))){

                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * A null file yields 0. If listFiles returns null, the loop throws before adding anything, and
     * the catch returns the 0 collected at that level.
     */
    public static final long getFolderSize(@org.jetbrains.annotations.Nullable File file){
        long total = 0L ;
        if(file != null){
            try {
                for(File child : file.listFiles()){
                    total = total + (child.isDirectory() ? getFolderSize(child) : child.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return total;
    }

    @org.jetbrains.annotations.NotNull
    public static final String formatFileSize(double fileSize){
        double bytes = fileSize;
        String result;
        double kb = bytes/1024.0;
        if(kb < (double) 1){
            result = fileSize + "Byte";
        }else{
            double mb = kb / 1024.0;
            if(mb < (double) 1){
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP. Building from String.valueOf uses
                // the short decimal form of the double rather than its exact binary value.
                result = (new BigDecimal(String.valueOf(kb)))
                        .setScale(2,4)
                        .toPlainString() + "KB";
            }else {
                double gb = mb / 1024.0;
                if(gb < (double) 1){
                    result = (new BigDecimal(String.valueOf(mb)))
                            .setScale(2,4)
                            .toPlainString() + "MB";
                }else{
                    double tb = gb / 1024.0;
                    if(tb < (double) 1){
                        result = (new BigDecimal(String.valueOf(gb)))
                                .setScale(2,4)
                                .toPlainString() + "GB";
                    }else {
                        // This branch passes the double straight to BigDecimal before rounding,
                        // and anything of 1024 TB or more is still shown in TB.
                        BigDecimal bigDecimal = new BigDecimal(tb);
                        result = bigDecimal
                                .setScale(2, 4)
                                .toPlainString() + "TB";
                    }
                }
            }
        }
        return result;

    }

}
