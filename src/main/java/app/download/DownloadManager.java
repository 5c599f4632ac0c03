package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kv.b0_2;
import kv.d0_2;
import kv.e_2;
import kv.f0_2;

import ns.e0;
import ns.g0_2;

import vs.o;
import vs.r;

/**
 * tasks keeps one in-flight call per URL. The entry is removed when the body is fully written or
 * the download is cancelled.
 */
public class DownloadManager
{
	public HashMap<String, e_2> tasks = new HashMap<String, e_2>();

	public b0_2 client;

	public DownloadManager()
	{
		client = HttpClientFactory.createDefaultClient();
	}

	public final static AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();

	/**
	 * Lazy singleton without a lock. Racing threads may each build a manager, but only the first
	 * compareAndSet wins, and every caller gets that instance.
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
		ns.b0_2.k3(url)
				   .f2(new r<String>()
				   {
					   @Override
					   public boolean test(String value)
					   {
						   // Drops the URL if a call is already registered for it.
						   return !tasks.containsKey(url);
					   }
				   })
				   .y3(new o<String, DownloadTask>()
				   {
					   @Override
					   public DownloadTask apply(String url) {
						   DownloadTask task = newTask(url);
						   // An unknown length triggers onError, yet the task still moves on;
						   // resolveResumeOf then keeps the existing file.
						   if (task.getTotalLength() == DownloadTask.UNKNOWN_LENGTH && listener != null) {
							   listener.onError(task);
						   }
						   return task;
					   }
				   }).y3(new o<Object, DownloadTask>()
				   {
					   @Override
					   public DownloadTask apply(Object o)
					   {
						   return resolveResumeOf((DownloadTask) o);
					   }
				   }).j2(new o<DownloadTask, g0_2<DownloadTask>>()
				   {
					   @Override
					   public g0_2<DownloadTask> apply(DownloadTask val)
					   {
						   return ns.b0_2.p1(new DownloadEmitter(val));
					   }
				   }).Z3(qs.a_2.b()).H5(st.b_2.d()).subscribe(new DownloadObserver(listener));
	}

	public final DownloadTask newTask(String url) {
		DownloadTask task = new DownloadTask(url);
		task.setTotalLength(fetchContentLength(url));
		String fileName = url.substring(url.lastIndexOf("/"));
		task.setFileName(fileName);
		return task;
	}

	public final long fetchContentLength(String url) {
		d0_2 hr = new d0_2.a_2().B(url).b();
		f0_2 response;

		// The result stays -1 (UNKNOWN_LENGTH) on a null response, when W() is false, or on
		// IOException.
		long contentLength = -1;
		try
		{
			response = client.b(hr).execute();
			if (response == null)
				return contentLength;
			if (response.W())
			{
				contentLength = response.H().j();
				// A zero length is treated as unknown.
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
	 * Registers the call in tasks, appends the body to the resume file and emits the task after
	 * each read.
	 */
	public class DownloadEmitter implements e0<DownloadTask>
	{

		public DownloadTask task;

		public DownloadEmitter(DownloadTask task)
		{
			this.task = task;
		}

		@Override
		public void a(ns.d0_2<DownloadTask> s) throws Exception
		{

			String url = task.getUrl();
			long loadedLength = task.getDownloadedLength();
			long toEndLength = task.getTotalLength();
			// This first emission lets the observer capture the task before any bytes arrive.
			s.onNext(task);
			// Example: 300 bytes on disk and a total of 1000 give "bytes=300-1000".
			d0_2 request = new d0_2.a_2().a("RANGE",
											"bytes=" + loadedLength + "-" + toEndLength).B(url).b();

			// 打开数据流，并逐步更新监听，更改文件
			e_2 call = client.b(request);
			// The call is registered before execute, so cancelDownload can reach a call that is
			// still running.
			tasks.put(url, call);

			InputStream in = null;
			FileOutputStream fos = null;
			f0_2 response;

			response = call.execute();

			File file = new File(FileUtils.downloadDir, task.getFileName());

			try
			{
				in = response.H().b();
				// Opened in append mode so new bytes follow the partial file, matching the start
				// of the RANGE.
				fos = new FileOutputStream(file, true);
				// Each read emits one onNext, so the number of progress events grows with body
				// size.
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
				// Removed only after a full write. If the copy throws, the entry stays, and
				// onError reads that as an error rather than a pause.
				tasks.remove(url);
			}
			finally
			{
				IoUtils.close(in, fos);
			}
			s.onComplete();
		}
	}

	/**
	 * Chooses the target file: the existing partial file, or, if that is already complete, the
	 * first "name(i)" variant shorter than totalLength.
	 */
	public final DownloadTask resolveResumeOf(DownloadTask task) {
		String fileName = task.getFileName();
		long totalLength = task.getTotalLength();

		File dir = new File(FileUtils.downloadDir);
		if (!dir.exists()) {
			// mkdir creates only the last level, so the parent directories of downloadDir must
			// already exist.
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
				// With no dot the suffix is appended: "data" becomes "data(1)".
				fileNameNew = fileName + "(" + i + ")";
			} else {
				// The suffix goes before the last dot: "a.tar.gz" becomes "a.tar(1).gz".
				fileNameNew = fileName.substring(0, dotIndex) + "(" + i + ")" + fileName.substring(dotIndex);
			}
			file = new File(FileUtils.downloadDir, fileNameNew);
			downloadedLength = file.length();
			i++;
		}

		task.setDownloadedLength(downloadedLength);
		// getName() drops the leading '/' that newTask kept.
		task.setFileName(file.getName());
		return task;
	}

	/**
	 * 取消下载
	 */
	public void cancelDownload(String url)
	{
		e_2 call = tasks.get(url);
		if (call != null)
		{
			call.cancel();
		}
		// The entry is removed even when no call was found, so isDownloading returns false
		// afterwards.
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
	public void cancelTask(DownloadTask task) {

		// The running call is cancelled before its partial file is deleted.
		cancelDownload(task.getUrl());
		task.setDownloadedLength(0);
		task.setState(DownloadTask.STATE_CANCEL);
		lw.c_2.f().q(task);  //发射取消的事件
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
