/*
 * Downloads a URL into the shared download directory and resumes partial files, using RxJava on
 * the io scheduler and OkHttp. download reserves the URL in tasks, and newTask probes the content
 * length. resolveResumeOf then picks the file and the resume offset. DownloadEmitter streams the
 * body and emits the task after each chunk to a DownloadObserver on the main thread.
 * cancelDownload and isDownloading read the same tasks map.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

public class DownloadManager
{
	/**
	 * Maps each URL to its streaming Call; a null value marks a URL that download has reserved
	 * before its request starts.
	 */
	public HashMap<String, Call> tasks = new HashMap<String, Call>();

	public OkHttpClient client;

	public DownloadManager()
	{
		client = HttpClientFactory.createDefaultClient();
	}

	public final static AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();

	/**
	 * Creates the singleton lazily without locks: if two threads race, compareAndSet lets only one
	 * instance win, and the losing thread reads the winner on its next pass.
	 */
	public static DownloadManager getInstance()
	{
		for (;;)
		{
			DownloadManager instance = INSTANCE.get();
			if (instance != null)
				return instance;
			instance = new DownloadManager();
			if (INSTANCE.compareAndSet(null, instance))
				return instance;
		}
	}


	/* 设置下载目录 */
	public static void setDownloadDir(String dir)
	{
		FileUtils.setDownloadDir(dir);
	}

	/* 清除所有下载的文件 */
	public static void clearDownloads()
	{
		FileUtils.clearDownloads();
	}

	public void download(String url) {
		download(url,null);
	}

	/**
	 * 根据下载地址开始下载，已在下载中的地址不会重复下载
	 */
	public void download(final String url, final DownloadListener listener) {
		// A URL already in tasks is filtered out, so that call produces no listener events.
		// subscribeOn(io) keeps the length probe and the file work off the main thread.
		Observable.just(url)
				   .filter(new Predicate<String>()
				   {
					   @Override
					   public boolean test(String value)
					   {
						   // Drops the URL if it is already registered, otherwise reserves it.
						   synchronized (tasks) {
							   if (tasks.containsKey(url))
								   return false;
							   tasks.put(url, null);
							   return true;
						   }
					   }
				   })
				   .map(new Function<String, DownloadTask>()
				   {
					   @Override
					   public DownloadTask apply(String url) {
						   // The listener hears an error when the length is unknown, but the task
						   // still goes on through the rest of the chain.
						   DownloadTask task = newTask(url);
						   if (task.getTotalLength() == DownloadTask.UNKNOWN_LENGTH && listener != null) {
							   listener.onError(task);
						   }
						   return task;
					   }
				   }).map(new Function<Object, DownloadTask>()
				   {
					   @Override
					   public DownloadTask apply(Object o)
					   {
						   return resolveResumeOf((DownloadTask) o);
					   }
				   }).flatMap(new Function<DownloadTask, ObservableSource<DownloadTask>>()
				   {
					   @Override
					   public ObservableSource<DownloadTask> apply(DownloadTask val)
					   {
						   return Observable.create(new DownloadEmitter(val));
					   }
				   }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DownloadObserver(listener));
	}

	public final DownloadTask newTask(String url) {
		DownloadTask task = new DownloadTask(url);
		task.setTotalLength(fetchContentLength(url));
		String fileName = url.substring(url.lastIndexOf("/"));
		task.setFileName(fileName);
		return task;
	}

	public final long fetchContentLength(String url) {
		Request hr = new Request.Builder().url(url).build();
		Response response;

		// The result stays -1 (UNKNOWN_LENGTH) on a null response, an unsuccessful one, or on
		// IOException.
		long contentLength = -1;
		try
		{
			response = client.newCall(hr).execute();
			if (response == null)
				return contentLength;
			if (response.isSuccessful())
			{
				contentLength = response.body().contentLength();
				// A zero length is treated as unknown too, so the Range header and the resume
				// logic both see -1.
				if (contentLength == 0)
					contentLength = -1;
				response.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return contentLength;
	}

	/**
	 * Streams one task's body to its file, emitting the same task object once before the request
	 * and again after every chunk written.
	 */
	public class DownloadEmitter implements ObservableOnSubscribe<DownloadTask>
	{

		public DownloadTask task;

		public DownloadEmitter(DownloadTask task)
		{
			this.task = task;
		}

		@Override
		public void subscribe(ObservableEmitter<DownloadTask> s) throws Exception
		{

			String url = task.getUrl();
			long loadedLength = task.getDownloadedLength();
			long toEndLength = task.getTotalLength();
			s.onNext(task);
			// Asks for the bytes from the resume offset onward. When the total is unknown the end
			// is left open, so offset 300 gives "bytes=300-".
			Request request = new Request.Builder().addHeader("RANGE",
											"bytes=" + loadedLength + "-" + (toEndLength == DownloadTask.UNKNOWN_LENGTH ? "" : String.valueOf(toEndLength))).url(url).build();

			// 打开数据流，并逐步更新监听，更改文件
			Call call = client.newCall(request);
			// Replacing the null reservation with the Call lets cancelDownload abort the running
			// request.
			tasks.put(url, call);

			InputStream in = null;
			FileOutputStream fos = null;
			Response response;

			response = call.execute();
			// Throwing here ends the stream through onError, which the observer turns into an
			// error or a pause state.
			if (!response.isSuccessful())
			{
				response.close();
				throw new IOException("Unexpected HTTP status " + response.code());
			}

			File file = new File(FileUtils.downloadDir, task.getFileName());

			try
			{
				in = response.body().byteStream();
				// Append mode keeps the bytes from an earlier partial download in front of the new
				// ones.
				fos = new FileOutputStream(file, true);
				byte[] buf = new byte[2 * 1024];
				int len = 0;
				while ((len = in.read(buf)) != -1)
				{
					fos.write(buf, 0, len);
					loadedLength += len;
					task.setDownloadedLength(loadedLength);
					s.onNext(task);
				}
				fos.flush();
				// The URL is unregistered only after a full read. If reading throws, the entry
				// stays, and DownloadObserver.onError uses that to tell a failure from a cancel.
				tasks.remove(url);
			}
			finally
			{
				com.blankj.utilcode.util.CloseUtils.closeIO(in, fos);
			}
			s.onComplete();
		}
	}

	/**
	 * Chooses the file to write and how much of it already exists. A file at least as long as the
	 * total counts as finished, so numbered names are tried in turn. With "a.zip" complete at 100
	 * bytes, it checks "a(1).zip", then "a(2).zip", and stops at the first one that is shorter or
	 * missing (length 0).
	 */
	public final DownloadTask resolveResumeOf(DownloadTask task) {
		String fileName = task.getFileName();
		long totalLength = task.getTotalLength();

		File dir = new File(FileUtils.downloadDir);
		if (!dir.exists()) {
			dir.mkdir();
		}

		long downloadedLength = 0;
		int i = 1;

		// 查找续传文件
		File file = new File(FileUtils.downloadDir, fileName);
		if (file.exists()) {
			downloadedLength = file.length();
		}

		// 总长度未知时沿用原文件
		while (totalLength != DownloadTask.UNKNOWN_LENGTH && downloadedLength >= totalLength) {
			int dotIndex = fileName.lastIndexOf(".");
			String fileNameNew = "";
			if (dotIndex == -1) {
				fileNameNew = fileName + "(" + i + ")";
			} else {
				fileNameNew = fileName.substring(0, dotIndex) + "(" + i + ")" + fileName.substring(dotIndex);
			}
			file = new File(FileUtils.downloadDir, fileNameNew);
			downloadedLength = file.length();
			i++;
		}

		task.setDownloadedLength(downloadedLength);
		task.setFileName(file.getName());
		return task;
	}

	/**
	 * 取消下载
	 */
	public void cancelDownload(String url)
	{
		// Cancels the Call if streaming has begun, and frees the URL either way, so a later
		// download of it is accepted.
		Call call = tasks.get(url);
		if (call != null)
		{
			call.cancel();
		}
		tasks.remove(url);
	}

	/**
	 * 是否正在下载
	 *
	 * @param fileUrl 文件下载地址
	 */
	public boolean isDownloading(String fileUrl)
	{
		return tasks.containsKey(fileUrl);
	}
	/**
	 * Besides cancelling, this resets progress, marks the task cancelled, posts it on the default
	 * EventBus and deletes its file from the download directory.
	 */
	public void cancelTask(DownloadTask task) {

		cancelDownload(task.getUrl());
		task.setDownloadedLength(0);
		task.setState(DownloadTask.STATE_CANCEL);
		EventBus.getDefault().post(task);  //发射取消的事件
		FileUtils.deleteDownloadFile(task.getFileName());
	}

	/**
	 * 下载监听
	 *
	 */
	public interface DownloadListener
	{

		/**
		 * 文件下载中
		 */
		void onDownloading(DownloadTask task);

		/**
		 * 下载进度
		 */
		void onProgress(float progress);

		/**
		 * 文件下载完成
		 */
		void onComplete(DownloadTask task);

		/**
		 * 文件下载错误
		 */
		void onError(DownloadTask task);

		/**
		 * 状态变化
		 */
		void onStateChanged(DownloadTask task);
	}

}
