/*
 * Static helpers for the shared download directory that delete one downloaded file, a single file,
 * or a whole directory tree. downloadDir is a mutable static read by the manager, the observer and
 * these deletes.
 */
package app.download;

import android.os.Environment;

import java.io.File;

public class FileUtils
{
	/**
	 * 文件下载临时目录
	 */
	public static String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dFuseDownload/";

	/**
	 * 删除目录以及目录下的文件
	 *
	 * @param path
	 *            被删除目录的路径
	 * @return 目录删除成功返回true，否则返回false
	 */
	public static boolean deleteDirectory(String path) {
		boolean flag;
		// A trailing separator is added before the File is built, and a missing path or a
		// non-directory returns false.
		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		File dirFile = new File(path);
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return false;
		}
		flag = true;
		File[] files = dirFile.listFiles();
		if (files == null)
			return false;
		// Deletes the children depth first and stops at the first failure, which leaves the
		// remaining entries and the directory itself in place.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				flag = FileUtils.deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			} else {
				flag = FileUtils.deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		if (!flag)
			return false;
		if (dirFile.delete()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 删除下载目录下的文件
	 */
	public static boolean deleteDownloadFile(String fileName) {
		SecurityManager checker = new SecurityManager();
		String pathName = downloadDir + fileName;
		boolean result = false;
		File f = new File(pathName);
		// Returns false for a missing path, and also for a directory, because only a regular file
		// is deleted.
		if (!f.exists())
			return result;
		checker.checkDelete(f.toString());
		if (f.isFile()) {
			try {
				f.delete();
				result = true;
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 删除文件
	 */
	public static boolean deleteFile(String filePath) {
		File file = new File(filePath);
		if (file.isFile() && file.exists()) {
			return file.delete();
		}
		return false;
	}

	/**
	 * 清除下载目录下所有文件
	 */
	public static boolean clearDownloads() {
		// This removes downloadDir itself along with its contents. resolveResumeOf recreates the
		// directory on the next download.
		return deleteFileOrDirectory(downloadDir);
	}

	/**
	 * 删除目录或文件
	 */
	public static boolean deleteFileOrDirectory(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			return false;
		} else {
			if (file.isFile()) {
				return FileUtils.deleteFile(filePath);
			} else {
				return FileUtils.deleteDirectory(filePath);
			}
		}
	}

	/**
	 * 设置下载的目录
	 */
	public static void setDownloadDir(String dir) {
		// The new directory applies to every later download and save path. It should end with a
		// separator, because file paths are built by concatenation.
		downloadDir = dir;
	}
}
