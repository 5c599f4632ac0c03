/*
 * Turns the download stream into listener callbacks, keeping the latest emitted task and updating
 * its state string. onNext marks it downloading and reports progress from the file size on disk,
 * and onComplete marks it over. onError marks it error or pause, depending on whether the manager
 * still holds the URL.
 */
package app.download;

import android.util.Log;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DownloadObserver implements Observer<DownloadTask> {

    public DownloadTask task;
    public DownloadManager.DownloadListener listener;
    public Disposable disposable;

    public DownloadObserver() {
    }

    public DownloadObserver(DownloadManager.DownloadListener onDownloadListener)
    {
        this.listener = onDownloadListener;
    }

    /**
     * Reports only while the task is in the download state. An unknown total becomes an error
     * callback, and a zero total reports 0.
     */
    public final void getProgress(long loadedLength)
    {

        Log.d("My_Log","getProgress");

        if (DownloadTask.STATE_DOWNLOAD.equals(task.getState()))
        {
            if (task.getTotalLength() == DownloadTask.UNKNOWN_LENGTH && listener != null)
            {
                listener.onError(task);
            }
            else if (task.getTotalLength() == 0)
            {
                if (listener != null)
                {
                    listener.onProgress(0);
                }
            }
            else
            {
                // For example, 150 bytes loaded of a 100-byte total gives 1.5, which is clamped to
                // 1.
                float progress = ((float) loadedLength) / ((float) task.getTotalLength());
                if (progress > 1f)
                {
                    progress = 1f;
                }
                if (listener != null)
                {
                    listener.onProgress(progress);
                }
            }
        }
    }

    @Override
    public void onComplete()
    {

        Log.d("My_Log","onComplete");

        // The task stays null when the filter dropped an already running URL, so the listener
        // hears nothing.
        if (task != null)
        {
            task.setState(DownloadTask.STATE_OVER);
            task.setSavePath(FileUtils.downloadDir);
            this.getProgress(task.getTotalLength());
            if (listener != null)
            {
                listener.onComplete(task);
                listener.onStateChanged(task);
            }
        }
    }

    @Override
    public void onError(Throwable e)
    {

        Log.d("My_Log","onError->"+e.toString());

        if (task != null)
        {
            // The URL is still registered only when the stream failed by itself, which counts as
            // an error. cancelDownload has already removed a cancelled URL, so that case becomes a
            // pause.
            if (DownloadManager.getInstance().isDownloading(task.getUrl()))
            {
                DownloadManager.getInstance().cancelDownload(task.getUrl());
                task.setState(DownloadTask.STATE_ERROR);
            }
            else
            {
                task.setState(DownloadTask.STATE_PAUSE);
            }
            if (listener != null)
            {
                listener.onError(task);
                listener.onStateChanged(task);
            }
        }
    }

    @Override
    public void onNext(DownloadTask task)
    {

        Log.d("My_Log","onNext->");

        this.task = task;
        this.task.setSavePath(FileUtils.downloadDir);
        this.task.setState(DownloadTask.STATE_DOWNLOAD);
        // Progress is measured from the file at savePath plus fileName, not from the downloaded
        // length that was emitted.
        File file = new File(this.task.getFilePath());
        long loadedLength = file.length();
        this.task.setCurrentLength(loadedLength);
        getProgress(loadedLength);
        if (listener != null)
        {
            listener.onDownloading(this.task);
            listener.onStateChanged(this.task);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }


}
