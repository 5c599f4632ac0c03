/*
 * Uploads a file in 10 MiB chunks, skipping chunk indexes the caller reports as already uploaded,
 * then asks the server to merge them. cutFile either merges at once or starts cutting.
 * cutFileAddToThread reads the chunk at cutIndex and queues a task that writes it to a temporary
 * file and uploads it. After each task, the pool's listener calls cutFileAddToThread again until
 * cutIndex reaches the total. Each upload success increments successChunks in add, and the final
 * success triggers fileMerge.
 */
package com.im.imsdk.utils;

import android.util.Log;

import com.im.imsdk.R;
import com.im.imsdk.bean.message.UploadFileBean;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.MessageUploadProgressCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FileCutUtil implements Serializable {

    private static final String TAG = "FileCutUtil";
    private File mFile;

    private MyThreadPoolExecutor fixedThreadPool;

    /**
     * Counts chunks on the server, including those uploaded earlier; when it equals the total, the
     * merge starts.
     */
    private int successChunks = 0;
    /**
     * Index of the next chunk to read. Any failure sets it to the total, which stops further
     * scheduling.
     */
    private int cutIndex = 0;
    private int cutSize = 1024 * 1024 * 10;

    private long offset = 0;


    public FileCutUtil(File file) {
        this.mFile = file;
        // Core 1, max 5, queue of one. When 5 threads are busy and a task is already waiting,
        // DiscardOldestPolicy drops that waiting task to admit the new one.
        fixedThreadPool = new MyThreadPoolExecutor(1, 5, 2, TimeUnit.SECONDS, new LinkedBlockingQueue<>(1), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Synchronized so that concurrent upload callbacks cannot lose an increment. With 5 chunks, 2
     * of them already uploaded, the count starts at 2, and the third success here reaches 5 and
     * merges.
     */
    private synchronized void add(String fileId, int chunks, File mainPath, HttpClientUtils.OnRequestCallBack callBack) {
        successChunks++;
        if (successChunks == chunks) {
            IMLog.i(TAG, "上传完成");
            String fileMd5 = MD5Utils.getFileMD5String(mFile);
            fileMerge(fileId, fileMd5, mainPath, callBack);

        }
    }

    private void fileMerge(String fileId, String md5, File mainPath, HttpClientUtils.OnRequestCallBack callBack) {
        //合并文件
        Map<String, Object> map = new HashMap<>();
        map.put("fileId", fileId);
        map.put("fileName", mFile.getName());
        map.put("mD5", md5);
        HttpClientUtils.post("file/filemerge", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                UploadFileBean uploadFileBean = new UploadFileBean();
                // The response body, with every double quote removed, becomes the source path.
                uploadFileBean.setSourcePath(message.replace("\"", ""));
                uploadFileBean.setSize((int) (mFile.length()));
                uploadFileBean.setFileName(mFile.getName());
                //删除文件夹文件
                mainPath.delete();
                callBack.onSuccess(GsonUtil.toJsonString(uploadFileBean));
            }

            @Override
            public void onError(int code, String message) {
                callBack.onError(code, message);
            }
        });
    }

    /**
     * 读取指定文件指定偏移量和大小的bytes
     *
     * @param off    读取偏移量
     * @param file   读取的文件
     * @param length 读取的大小
     * @return bytes
     */
    private byte[] getBlock(long off, File file, int length) {
        byte[] buffer = new byte[length];
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(off);
            int bytesNum = raf.read(buffer);
            // -1 means the offset is at or past the end of the file; null is returned then, and
            // also after an IOException.
            if (bytesNum == -1) {
                return null;
            }
            // A read can return fewer bytes than asked, as for the last chunk, so the array is
            // trimmed. A 25 MiB file read at 20 MiB gives 5 MiB.
            if (bytesNum != length) {
                byte[] buffers = new byte[bytesNum];
                System.arraycopy(buffer, 0, buffers, 0, bytesNum);
                return buffers;
            }
            return buffer;
        } catch (IOException e) {
            Log.e(TAG, "getBlock:   " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * 获取当前分割文件总数
     */
    public int getChunks() {
        // Rounds up: a 25 MiB file gives 2 full chunks plus a remainder, so 3. Exactly 20 MiB
        // gives 2, and an empty file gives 0.
        int mode = (int) (mFile.length() % cutSize);
        int chunks = (int) (mFile.length() / cutSize);
        if (mode > 0) {
            return chunks + 1;
        }
        return chunks;
    }


    public void cutFile(String fileId, List<Integer> chunkArray, MessageUploadProgressCallback progressCallback, HttpClientUtils.OnRequestCallBack callBack) {


        // Starts the count at the chunks already uploaded, so add merges after only the remaining
        // uploads succeed.
        this.successChunks = chunkArray.size();
        try {
            String fileName = mFile.getName();
            if (mFile.getName().contains(".")) {
                // The directory is named after the file without its last extension;
                // "movie.part.mp4" gives "movie.part".
                fileName = mFile.getName().substring(0, mFile.getName().lastIndexOf("."));
            }
            String cutFilePath = FileUtil.getFileCutDir() + fileName;
            Log.e(TAG, cutFilePath);
            File fileMainPath = new File(cutFilePath);

            if (!fileMainPath.exists() && !fileMainPath.isDirectory()) {
                fileMainPath.mkdirs();
            }

            int chunks = getChunks();

            Log.e(TAG, "已经上传的块数   " + GsonUtil.toJsonString(chunkArray));
            // If every chunk is already on the server, uploading is skipped. This includes an
            // empty file, where both counts are 0.
            if (chunkArray.size() == chunks) {
                String fileMd5 = MD5Utils.getFileMD5String(mFile);
                fileMerge(fileId, fileMd5, fileMainPath, callBack);
            } else {
                FileInputStream fis = new FileInputStream(mFile);
                IMLog.e(TAG, "开始切割  " + chunks);

                cutFileAddToThread(cutFilePath, chunkArray, chunks, fis, fileId, progressCallback, fileMainPath, callBack);

                // Runs on the worker thread after each task. It queues the next chunk while
                // cutIndex < chunks; otherwise it closes the stream, shuts the pool down and drops
                // itself.
                fixedThreadPool.addAfterExecuteListener(() -> {
                    IMLog.i(TAG, "切割完成  " + successChunks + "   " + chunks + "   " + offset + "    " + mFile.length());
                    if (cutIndex < chunks) {
                        cutFileAddToThread(cutFilePath, chunkArray, chunks, fis, fileId, progressCallback, fileMainPath, callBack);
                    } else {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        IMLog.i(TAG, "切割完成  " + cutIndex);

                        fixedThreadPool.shutdown();
                        fixedThreadPool.removeListener();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onError(0, IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail));
        }

    }


    /**
     * @param cutFilePath   切割文件夹路径
     * @param cuttingArray  已经上传的切割块数组
     * @param chunks        全部文件切割块数   size()==chunks 进入合并环节
     * @param fis           文件读取流   最后关闭流
     * @param fileId        文件id    合并的时候用
     * @param progressCall  进度回调
     * @param fileMainPath  块所在的dir
     * @param callBack      网络回调
     */
    private synchronized void cutFileAddToThread(String cutFilePath, List<Integer> cuttingArray, int chunks, FileInputStream fis, String fileId, MessageUploadProgressCallback progressCall, File fileMainPath, HttpClientUtils.OnRequestCallBack callBack) {

        try {

            // Casting to long before multiplying keeps offsets exact: 215 times 10485760 is
            // 2254438400, which is past the int range.
            offset = (long) (cutIndex) * cutSize;

            // Once the offset passes the end of the file nothing is queued, so an extra call after
            // the last chunk has no effect.
            if (offset >= mFile.length()) {
                return;
            }

            //获取切割的块
            byte[] cutfileByte = getBlock(offset, mFile, cutSize);
            // getBlock returns null at end of file or on a read error. Reading its length then
            // throws, and the catch below reports failure and stops further chunks.
            int readLength = cutfileByte.length;
            //判断是否存在 true代表不存在
            if (!cuttingArray.contains(cutIndex)) {

                // The task reads cutIndex and offset when it runs, not when it is created, so the
                // chunk file name comes from the fields at that moment.
                Runnable cutRunnable = () -> {
                    try {
                        File fileItem = new File(cutFilePath, "" + (cutIndex));
                        if (!fileItem.exists()) {
                            fileItem.createNewFile();
                        }
                        IMLog.i(TAG, "即将切割  " + cutIndex + "   偏移位置：" + offset);
                        FileOutputStream outputStream = new FileOutputStream(fileItem);
                        outputStream.write(cutfileByte, 0, readLength);
                        outputStream.flush();
                        outputStream.close();


                        // Advanced once the chunk file is written, before this task ends, so the
                        // listener that runs afterwards sees the next index.
                        cutIndex++;

                        Map<String, String> map = new HashMap<>();
                        map.put("FileId", fileId);
                        map.put("ChunkSize", "" + fileItem.length());
                        map.put("ChunkId", fileItem.getName());
                        map.put("Md5", MD5Utils.getFileMD5String(fileItem));


                        HttpClientUtils.uploadChunk(fileItem, "file/chunkuploadfile", map, true, progressCall, new HttpClientUtils.OnRequestCallBack() {
                            @Override
                            public void onSuccess(String message) {
                                IMLog.i(TAG, "-----------------》》》》》》完成了线程  " + successChunks + "  " + chunks + "   " + offset);
                                //删除切割块文件
                                fileItem.delete();
                                add(fileId, chunks, fileMainPath, callBack);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // With cutIndex equal to chunks, the listener's cutIndex < chunks
                                // test fails and no further chunk is queued.
                                cutIndex = chunks;//块上传失败  cutIndex置为总块数，停止后续切割
                                callBack.onError(code, message);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        cutIndex = chunks;//块上传失败  cutIndex置为总块数，停止后续切割
                        callBack.onError(0, IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail));
                    }
                };

                fixedThreadPool.execute(cutRunnable);
            } else {
                // Chunks already on the server are skipped without a task; the recursion steps
                // past every consecutive uploaded index within this one call.
                cutIndex++;
                cutFileAddToThread(cutFilePath, cuttingArray, chunks, fis, fileId, progressCall, fileMainPath, callBack);
            }

        } catch (Exception e) {
            e.printStackTrace();
            cutIndex = chunks;//切割失败  cutIndex置为总块数，停止后续切割
            callBack.onError(0, IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail));
        }

    }


    public static class MyThreadPoolExecutor extends ThreadPoolExecutor {
        private AfterExecuteListener mListener;

        public MyThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        }

        public void addAfterExecuteListener(AfterExecuteListener listener) {
            this.mListener = listener;
        }

        @Override
        public void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            if (null != mListener) {
                mListener.onAfterExecuteListener();
            }
        }


        public void removeListener() {
            this.mListener = null;
        }

        public interface AfterExecuteListener {
            void onAfterExecuteListener();
        }
    }

}
