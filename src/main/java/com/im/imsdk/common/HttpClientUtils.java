/*
 * Wraps HttpURLConnection for the SDK's JSON calls, multipart uploads and file downloads, and
 * hands JSON and upload results back through callbacks posted to the main looper. get, post, put,
 * delete and the list upload run on a shared cached thread pool; the single-file upload and
 * uploadChunk block the calling thread, and each download gets its own thread. Every JSON and
 * upload request follows one flow: build a connection with auth and locale headers, send, read the
 * body on HTTP 200, parse it as BaseBean and pass on its data node. For these calls a 401
 * registers a retry as the login listener, starts a login and reports nothing until the retry
 * runs. Downloads are keyed by url in three static maps of progress listeners, completion
 * listeners and target paths, so requests for one url share a single transfer and can be
 * cancelled.
 */
package com.im.imsdk.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.im.imsdk.R;
import com.im.imsdk.base.BaseBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.DownloadProgressInfo;
import com.im.imsdk.message.MessageUploadProgressCallback;
import com.im.imsdk.utils.Base64Util;
import com.im.imsdk.utils.FileUtil;
import com.im.imsdk.utils.MimeTypeUtil;
import com.im.imsdk.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.Gson;

public class HttpClientUtils {
   private final static String TAG = "HttpClientUtils";

   /**
    * Both timeouts are in milliseconds, 30 seconds each, and apply to every connection built by
    * getHttpURLConnection; downloads open their own connection and do not use them.
    */
   private final static int CONNECT_TIME_OUT = 30000;
   private final static int READ_TIME_OUT = 30000;

   /**
    * Holds the verb strings passed to setRequestMethod; getHttpURLConnection enables a request
    * body for every verb except GET and DELETE.
    */
   public static class RequestMethod {
      public static final String GET = "GET";
      public static final String POST = "POST";
      public static final String PUT = "PUT";
      public static final String DELETE = "DELETE";

      /**
       * The private constructor keeps this a constant holder that cannot be instantiated.
       */
      private RequestMethod() {
      }
   }

   public interface OnUpLoadCallBack {
      void onProgress(int progress);

      void onSuccess(String resString);

      void onError(int errorCode, String errorMessage);
   }

   /**
    * onSuccess receives the JSON text of the response's data node; onError receives the HTTP
    * status, the server's code from BaseBean, or a locally chosen code, depending on where the
    * request stopped. The request methods here always invoke both through the main-looper handler.
    */
   public interface OnRequestCallBack {
      void onSuccess(String resString);

      void onError(int errorCode, String errorMessage);
   }

   public interface OnDownloadCallBack {
      void onSuccess();

      void onError(int errorCode, String errorMessage);
   }

   /**
    * Bound to the main looper, so callback calls and upload progress posts run on the UI thread
    * whichever worker produced them.
    */
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());

   public static void get(String url, OnRequestCallBack onRequestCallBack) {
      get(url, null, onRequestCallBack);
   }

   /**
    * Queues the call on the pool and returns at once; params, if given, become a query string
    * built by getRequest.
    */
   public static void get(String url, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      mExecutorService.submit(() -> getRequest(RequestMethod.GET, url, params, onRequestCallBack));
   }

   /**
    * Sends params as a JSON body with no extra headers; a null map sends an empty body.
    */
   public static void post(String url, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      mExecutorService.submit(() -> postOrPutRequest(HttpClientUtils.RequestMethod.POST, url, null, params, onRequestCallBack));
   }

   /**
    * Same as the three-argument post, plus caller-supplied request headers.
    */
   public static void post(String url, Map<String, String> headers, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      mExecutorService.submit(() -> postOrPutRequest(HttpClientUtils.RequestMethod.POST, url, headers, params, onRequestCallBack));
   }

   /**
    * PUT shares the POST path, so params also go out as a JSON body.
    */
   public static void put(String url, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      mExecutorService.submit(() -> postOrPutRequest(HttpClientUtils.RequestMethod.PUT, url, null, params, onRequestCallBack));
   }

   /**
    * DELETE takes the query-string path used by GET, and its connection has output disabled, so
    * params travel only in the url.
    */
   public static void delete(String url, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      mExecutorService.submit(() -> getRequest(RequestMethod.DELETE, url, params, onRequestCallBack));
   }

   /**
    * Lets each file's form field name follow its MIME type; see uploadRequest.
    */
   public static void uploadFile(List<File> files, String path, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
      uploadFile(files, path, params, false, onRequestCallBack);
   }

   public static void uploadFile(List<File> files, String path, Map<String, String> params, boolean useFixedKey, OnRequestCallBack onRequestCallBack) {
      mExecutorService.submit(() -> uploadRequest(files, path, params, useFixedKey, onRequestCallBack));
   }

   /**
    * Delegates to the single-file overload, so it also blocks the calling thread until the
    * response is handled.
    */
   public static void uploadFileOnce(File file, String key, String path, Map params, OnRequestCallBack onRequestCallBack) {
      uploadFile(file, key, path, params, onRequestCallBack);
   }

   /**
    * Runs synchronously on the caller's thread, unlike the list overload, which goes through the
    * executor. A 401 retry calls this method again on the executor.
    */
   public static void uploadFile(File file, String key, String path, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
      // Paths starting with http are used as they are; anything else is treated as relative to
      // Api.getBaseUrl().
      String url = path.startsWith("http") ? path : Api.getBaseUrl() + path;
      DataOutputStream dos = null;
      HttpURLConnection conn = null;
      InputStream input = null;
      ByteArrayOutputStream stream = null;
      boolean isSuccess = false;
      String message = "";
      int errorCode = 0;
      try {
         conn = getHttpURLConnection(url, RequestMethod.POST);
         // Replaces the JSON Content-Type set by getHttpURLConnection; the shared BOUNDARY
         // separates every part written below.
         conn.setRequestProperty("Content-Type", FORM_CONTENT_TYPE + ";boundary=" + BOUNDARY);
         dos = new DataOutputStream(conn.getOutputStream());

         //输出表单数据
         if (params != null && params.size() > 0) {
            for (String keyStr : params.keySet()) {
               String value = params.get(keyStr);
               StringBuilder keyValueText = new StringBuilder();
               // Each text field becomes one part: boundary line, Content-Disposition with the
               // key, a blank line, then the value and CRLF.
               keyValueText.append(PREFIX).append(BOUNDARY).append("\r\n")
                       .append("Content-Disposition: form-data; name=\"")
                       .append(keyStr).append("\"").append("\r\n\r\n")
                       .append(value).append("\r\n");
               IMLog.i(TAG, keyStr + "=" + keyValueText + "##");
               dos.write(keyValueText.toString().getBytes());
            }
         }
         //输出要传输的文件数据
         StringBuilder start = new StringBuilder();
         // The file part uses the caller's key as field name and always declares image/pjpeg,
         // whatever the file holds.
         start.append(PREFIX).append(BOUNDARY).append("\r\n")
                 .append("Content-Disposition:form-data; name=\"")
                 .append(key).append("\"; filename=\"")
                 .append(file.getName()).append("\"").append("\r\n")
                 .append("Content-Type:image/pjpeg")
                 .append("\r\n\r\n");
         IMLog.i(TAG, file.getName() + "=" + start + "##");
         dos.write(start.toString().getBytes());

         // Copies the file bytes in 1 KB reads straight after the part header.
         input = new FileInputStream(file);
         byte[] buffer = new byte[1024];
         int length;
         while ((length = input.read(buffer)) != -1) {
            dos.write(buffer, 0, length);
         }
         input.close();

         // CRLF closes the file part, then --BOUNDARY-- ends the multipart body; without both the
         // server cannot tell where the file bytes stop.
         dos.write(LINE_END.getBytes());
         dos.write((PREFIX + BOUNDARY + PREFIX + "\r\n")
                 .getBytes());
         dos.flush();

         // getResponseCode completes the request and blocks until the status arrives, up to the
         // read timeout.
         int responseCode = conn.getResponseCode();
         errorCode = responseCode;
         if (responseCode != 200) {
            if (responseCode == 401) {
               // On 401 the retry is queued behind a fresh login and reports to the caller, so
               // nothing is reported here. The retry passes the resolved url, and the
               // startsWith("http") check keeps it from being prefixed twice.
               BaseManager.getInstance().setLoginListener(() -> mExecutorService.submit(() -> uploadFile(file, key, url, params, onRequestCallBack)));
               BaseManager.getInstance().login();
               return;
            } else {
               message = "responseCode:" + responseCode;
               IMLog.e(TAG, url + " 请求异常 code:  " + responseCode);
            }
         } else {
            input = conn.getInputStream();
            stream = new ByteArrayOutputStream();
            byte[] buffer1 = new byte[1024];
            int len;
            while ((len = input.read(buffer1)) != -1) {
               stream.write(buffer1, 0, len);
            }
            message = stream.toString();
            isSuccess = true;
            IMLog.i(TAG, url + " 请求成功:   " + message);
         }
      } catch (Exception e) {
         // Any exception, including a failed connect, leaves isSuccess false, so the caller gets
         // onError with the last status read, or 0 if none, and an empty message.
         IMLog.e(TAG, url + " 请求异常:   " + e.getMessage());
      } finally {
         try {
            if (conn != null) {
               conn.disconnect();
            }
            if (stream != null) {
               stream.close();
            }
            if (input != null) {
               input.close();
            }
            if (dos != null) {
               dos.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      // Results are reported only after the finally block has closed the streams; an HTTP 200 is
      // still passed to onError with the server's code and msg when BaseBean reports no success.
      if (isSuccess) {
         String finalMessage = message;
         BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
         if (bean.isSuccess()) {
            mainHandler.post(() -> onRequestCallBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
         } else {
            mainHandler.post(() -> onRequestCallBack.onError(bean.getCode(), bean.getMsg()));
         }
      } else {
         int finalErrorCode = errorCode;
         String finalMessage = message;
         mainHandler.post(() -> onRequestCallBack.onError(finalErrorCode, finalMessage));
      }
   }

   /**
    * Returns without calling either callback when url is empty. A url lacking the file domain is
    * treated as relative and prefixed with it; isRetry true skips listener registration in
    * downloadRequest.
    */
   public static void downloadFile(String url, String path, IMCallback<DownloadProgressInfo> progressCallback, IMCallback completeCallback, boolean isRetry) {
      if (TextUtils.isEmpty(url)) {
         return;
      }
      if (!url.contains(BaseManager.fileDomain)) {
         url = BaseManager.fileDomain + url;
      }
      downloadRequest(url, path, progressCallback, completeCallback, isRetry);
   }

   /**
    * A cached pool reuses idle threads and creates a new one whenever all are busy, so the number
    * of concurrent requests has no cap here.
    */
   private static final ExecutorService mExecutorService = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
   private static final String CHARSET_UTF_8 = "UTF-8";
   private static final String DOWN_LOAD_PROGRESS = "down_load_progress";
   /**
    * One random boundary per process, generated when the class loads and shared by all multipart
    * requests.
    */
   private static final String BOUNDARY = UUID.randomUUID().toString();
   private static final String PREFIX = "--";
   private static final String LINE_END = "\r\n";
   private static final String FORM_CONTENT_TYPE = "multipart/form-data;charset=utf-8";

   public static boolean isFileDownloading(String url) {
      // In flight means a completion list exists. The success and failure branches of
      // downloadRequest remove it, the 401 path keeps it, and the 302 path moves it to the new url.
      return fileDownloadCompleteCallback.containsKey(url);
   }

   /**
    * Keyed by download url. The two listener maps hold everyone waiting on that url;
    * fileUrlPathMap holds its target path and also serves as the keep-going flag checked by the
    * copy loop.
    */
   private static final Map<String, List<IMCallback<DownloadProgressInfo>>> fileDownloadProgressCallback = new HashMap<>();
   private static final Map<String, List<IMCallback>> fileDownloadCompleteCallback = new HashMap<>();
   private static final Map<String, String> fileUrlPathMap = new HashMap<>();

   private static void downloadRequest(String url, String path, IMCallback<DownloadProgressInfo> progressCallback, IMCallback completeCallback, boolean isRetry) {
      // A first request registers fresh lists; a second request for a url already in flight only
      // joins the existing lists and starts no thread. Retries skip this block because their lists
      // already sit under url.
      if (!isRetry) {
         if (HttpClientUtils.isFileDownloading(url)) {
            if (HttpClientUtils.fileDownloadProgressCallback.get(url) != null) {
               HttpClientUtils.fileDownloadProgressCallback.get(url).add(progressCallback);
            }
            if (HttpClientUtils.fileDownloadCompleteCallback.get(url) != null) {
               HttpClientUtils.fileDownloadCompleteCallback.get(url).add(completeCallback);
            }
            return;
         }
         List<IMCallback<DownloadProgressInfo>> progressCallbacks = new ArrayList<>();
         progressCallbacks.add(progressCallback);
         HttpClientUtils.fileDownloadProgressCallback.put(url, progressCallbacks);

         List<IMCallback> completeCallbacks = new ArrayList<>();
         completeCallbacks.add(completeCallback);
         HttpClientUtils.fileDownloadCompleteCallback.put(url, completeCallbacks);
         fileUrlPathMap.put(url, path);
      }

      // Each transfer runs on its own raw thread, not the pool, with no timeouts and the default
      // GET method.
      new Thread(() -> {
         HttpURLConnection httpURLConnection = null;
         InputStream in = null;
         int length;
         FileOutputStream fileOutputStream = null;
         DownloadProgressInfo downloadProgressInfo = new DownloadProgressInfo(0, 0);
         int responseCode = 0;
         try {
            URL urlConnect = new URL(url);
            httpURLConnection = (HttpURLConnection) urlConnect.openConnection();
            // Asks for an unencoded body so getContentLength matches the number of bytes read,
            // which the completion check compares against.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");

            // A server that sends no length gives -1 here; since downloadSize only counts up from
            // 0, the completion check then never matches.
            downloadProgressInfo.setTotalSize(httpURLConnection.getContentLength());
            responseCode = httpURLConnection.getResponseCode();
            IMLog.i(TAG, url + "   responseCode:  " + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
               in = httpURLConnection.getInputStream();
               // Keeps everything up to and including the last slash, e.g. /a/b/c.jpg gives /a/b/,
               // and creates that directory when missing.
               String pathDir = path.substring(0, path.lastIndexOf("/") + 1);
               File fileDirectory = new File(pathDir);
               if (!fileDirectory.exists()) {
                  fileDirectory.mkdirs();
               }
               File file = new File(path);
               if (!file.exists()) {
                  file.createNewFile();
               }
               // FileOutputStream truncates an existing file at path, so a repeated download
               // overwrites it rather than appending.
               fileOutputStream = new FileOutputStream(file);

               byte[] bytes = new byte[1024];
               int downloadSize = 0;
               while ((length = in.read(bytes)) != -1) {
                  fileOutputStream.write(bytes, 0, length);
                  // A missing path entry means stopFileDownloadTask or stopGroupDownloadTask ran,
                  // so the loop stops and the partial file stays on disk.
                  if (fileUrlPathMap.containsKey(url)) {
                     downloadSize += length;
                     downloadProgressInfo.setCurrentSize(downloadSize);
                     // Progress listeners run here on the download thread, once per read of up to
                     // 1 KB, and each time receive the same DownloadProgressInfo object.
                     if (HttpClientUtils.fileDownloadProgressCallback.get(url) != null && HttpClientUtils.fileDownloadProgressCallback.get(url).size() > 0) {
                        for (IMCallback<DownloadProgressInfo> downloadProgressCallback : HttpClientUtils.fileDownloadProgressCallback.get(url)) {
                           downloadProgressCallback.success(downloadProgressInfo);
                        }
                     }
                     IMLog.i(TAG, "文件下載中：" + downloadProgressInfo.getTotalSize() + "    " + downloadProgressInfo.getCurrentSize());
                  } else {
                     break;
                  }
               }
               fileOutputStream.flush();
               if (HttpClientUtils.fileDownloadCompleteCallback.get(url) != null) {
                  // Completion listeners also run on the download thread. A full read, e.g. 5000
                  // of 5000 bytes, reports success(""); a short one, e.g. 3072 of 5000, reports
                  // fail(-1, "").
                  if (downloadProgressInfo.getCurrentSize() == downloadProgressInfo.getTotalSize()) {
                     for (IMCallback downloadCompleteCallback : HttpClientUtils.fileDownloadCompleteCallback.get(url)) {
                        downloadCompleteCallback.success("");
                     }
                  } else {
                     for (IMCallback downloadCompleteCallback : HttpClientUtils.fileDownloadCompleteCallback.get(url)) {
                        downloadCompleteCallback.fail(-1, "");
                     }
                  }
                  // Removing the completion list means the url is no longer in flight, so the next
                  // downloadFile for it starts a new transfer.
                  HttpClientUtils.fileDownloadCompleteCallback.remove(url);
               }
               IMLog.i(TAG, "文件下载成功");
            } else {
               if (responseCode == 401) {
                  // The retry runs with isRetry true and reuses the lists, which the finally block
                  // keeps for 401. Listeners are still told fail(401, url) right away on this
                  // thread, so they may hear a failure and later a result from the retry.
                  BaseManager.getInstance().setLoginListener(() -> downloadRequest(url, path, progressCallback, completeCallback, true));
                  BaseManager.getInstance().login();
                  if (HttpClientUtils.fileDownloadCompleteCallback.get(url) != null) {
                     for (IMCallback downloadCompleteCallback : HttpClientUtils.fileDownloadCompleteCallback.get(url)) {
                        downloadCompleteCallback.fail(responseCode, url);
                     }
                  }
               } else if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                  // The Location header becomes the new key: completion list, progress list and
                  // path are copied under it so the retry, which skips registration, finds them,
                  // and the old url stops counting as in flight.
                  String newUrl = httpURLConnection.getHeaderField("Location");
                  IMLog.i(TAG, "重定向地址：" + newUrl);
                  List<IMCallback> redirectCallbacks = fileDownloadCompleteCallback.remove(url);
                  if (redirectCallbacks != null) {
                     List<IMCallback<DownloadProgressInfo>> redirectProgress = fileDownloadProgressCallback.get(url);
                     if (redirectProgress != null) {
                        fileDownloadProgressCallback.put(newUrl, redirectProgress);
                     }
                     fileDownloadCompleteCallback.put(newUrl, redirectCallbacks);
                     fileUrlPathMap.put(newUrl, path);
                  }
                  // The retry is posted to the main looper after 500 ms; there it only starts
                  // another download thread.
                  mainHandler.postDelayed(() -> downloadRequest(newUrl, path, progressCallback, completeCallback, true), 500);
               } else {
                  int code = responseCode;
                  // Any other status fails every waiting listener with that status and the url on
                  // the main thread, then releases the url.
                  mainHandler.post(() -> {
                     if (HttpClientUtils.fileDownloadCompleteCallback.get(url) != null) {
                        for (IMCallback downloadCompleteCallback : HttpClientUtils.fileDownloadCompleteCallback.get(url)) {
                           downloadCompleteCallback.fail(code, url);
                        }
                        HttpClientUtils.fileDownloadCompleteCallback.remove(url);
                     }
                  });
               }
            }
         } catch (Exception e) {
            // Exceptions, such as a failed connect or write, report the last status seen, or 0 if
            // none arrived, on the main thread.
            int code = responseCode;
            mainHandler.post(() -> {
               if (HttpClientUtils.fileDownloadCompleteCallback.get(url) != null) {
                  for (IMCallback downloadCompleteCallback : fileDownloadCompleteCallback.get(url)) {
                     downloadCompleteCallback.fail(code, url);
                  }
                  fileDownloadCompleteCallback.remove(url);
               }
            });
            IMLog.e(TAG, "文件下载失败  " + responseCode + "    " + e.getMessage());
            e.printStackTrace();
         } finally {
            try {
               // Progress lists and path mappings are dropped on every outcome but 401, whose retry
               // after login reuses them. Completion lists outlive this thread only on the 401 path.
               if (!TextUtils.isEmpty(url) && responseCode != 401) {
                  fileDownloadProgressCallback.remove(url);
                  fileUrlPathMap.remove(url);
               }
               if (httpURLConnection != null) {
                  httpURLConnection.disconnect();
               }
               if (in != null) {
                  in.close();
               }
               if (fileOutputStream != null) {
                  fileOutputStream.close();
               }
            } catch (Exception e) {
               IMLog.e(TAG, "流关闭失败  " + responseCode + "    " + e.getMessage());
               e.printStackTrace();
            }
         }
      }).start();
   }

   private static void postOrPutRequest(String RequestMethod, String path, Map<String, String> headerParams, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      String url = path.startsWith("http") ? path : Api.getBaseUrl() + path;
      HttpURLConnection httpURLConnection = null;
      String message = "";
      boolean isSuccess = false;
      InputStream is = null;
      ByteArrayOutputStream bos = null;
      int errorCode = 0;
      try {
         // The body is encoded as UTF-8 and Content-Length below is its byte count, so multi-byte
         // characters are counted correctly.
         byte[] entity = new byte[]{};
         if (params != null) {
            entity = GsonUtil.toJsonString(params).getBytes(CHARSET_UTF_8);
            IMLog.i(TAG, url + " 请求Body: " + GsonUtil.toJsonString(params));
         }
         httpURLConnection = getHttpURLConnection(url, RequestMethod);
         httpURLConnection.setRequestProperty("Content-Length", String.valueOf(entity.length));
         if (headerParams != null) {
            IMLog.i(TAG, "请求Header: " + new Gson().toJson(headerParams));
            // setRequestProperty replaces an existing value, so a caller header with the same
            // name, such as Content-Type, wins over the default.
            for (String headKey : headerParams.keySet()) {
               httpURLConnection.setRequestProperty(headKey, headerParams.get(headKey));
            }
         }
         httpURLConnection.getOutputStream().write(entity);
         httpURLConnection.connect();
         int responseCode = httpURLConnection.getResponseCode();
         errorCode = responseCode;
         if (responseCode != 200) {
            if (responseCode == 401) {
               // The retry resubmits to the pool with the resolved url, so it is not prefixed
               // again, and reuses headers and params unchanged.
               BaseManager.getInstance().setLoginListener(() -> mExecutorService.submit(() -> postOrPutRequest(RequestMethod, url, headerParams, params, onRequestCallBack)));
               BaseManager.getInstance().login();
               return;
            } else {
               message = "responseCode:" + responseCode;
               IMLog.e(TAG, url + " 请求异常 code:  " + responseCode);
            }
         } else {
            is = httpURLConnection.getInputStream();
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
               bos.write(buf, 0, len);
            }
            message = bos.toString();
            isSuccess = true;
            IMLog.i(TAG, url + " 请求成功:   " + message);
         }
      } catch (Exception e) {
         IMLog.e(TAG, url + " 请求异常:   " + e.getMessage());
         // Only an unknown host gets a specific result: the localized net_error text with code
         // 1002. Other exceptions report the last status, or 0, with an empty message.
         if (e instanceof UnknownHostException) {
            message = IMContext.getInstance().getApplicationContext().getString(R.string.net_error);
            errorCode = 1002;
         }
      } finally {
         try {
            if (httpURLConnection != null) {
               httpURLConnection.disconnect();
            }
            if (bos != null) {
               bos.close();
            }
            if (is != null) {
               is.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      if (isSuccess) {
         String finalMessage = message;
         BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
         // Stores server time minus local time, e.g. server 10500 ms against local 10000 ms gives
         // 500; a zero or negative timestamp leaves the previous offset.
         if (bean.getTimeStamp() > 0) {
            BaseManager.SERVER_TIME_DIFF = bean.getTimeStamp() - System.currentTimeMillis();
         }
         if (bean.isSuccess()) {
            mainHandler.post(() -> onRequestCallBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
         } else {
            mainHandler.post(() -> onRequestCallBack.onError(bean.getCode(), bean.getMsg()));
         }
      } else {
         int finalErrorCode = errorCode;
         String finalMessage = message;
         mainHandler.post(() -> onRequestCallBack.onError(finalErrorCode, finalMessage));
      }
   }


   /**
    * Sends the text fields first, then one part per file in list order, all in a single multipart
    * body.
    */
   private static void uploadRequest(List<File> files, String path, Map<String, String> params, boolean useFixedKey, OnRequestCallBack onRequestCallBack) {
      String url = path.startsWith("http") ? path : Api.getBaseUrl() + path;
      DataOutputStream dos = null;
      HttpURLConnection conn = null;
      String message = "";
      boolean isSuccess = false;
      InputStream is = null;
      ByteArrayOutputStream bos = null;
      int errorCode = 0;
      try {
         conn = getHttpURLConnection(url, RequestMethod.POST);
         conn.setRequestProperty("Content-Type", FORM_CONTENT_TYPE + ";boundary=" + BOUNDARY);
         dos = new DataOutputStream(conn.getOutputStream());

         //输出表单数据
         if (params != null && params.size() > 0) {
            for (String keyStr : params.keySet()) {
               String value = params.get(keyStr);
               StringBuilder keyValueText = new StringBuilder();
               keyValueText.append(PREFIX).append(BOUNDARY).append(LINE_END)
                       .append("Content-Disposition: form-data; name=\"")
                       .append(keyStr).append("\"").append(LINE_END)
                       .append(LINE_END).append(value).append(LINE_END);
               dos.write(keyValueText.toString().getBytes());
               IMLog.i(TAG, LINE_END + keyValueText.toString());
            }
         }
         for (File file : files) {
            //输出要传输的文件数据
            String mimetype = URLConnection.guessContentTypeFromName(file.getName());
            // Field name is always file with useFixedKey; otherwise the top-level MIME type
            // guessed from the name, e.g. photo.png gives image/png and so image, falling back to
            // file when the extension is unknown.
            String key = useFixedKey ? "file" : (mimetype != null ? mimetype.split("/")[0] : "file");
            StringBuilder builder = new StringBuilder();
            builder.append(PREFIX).append(BOUNDARY).append(LINE_END)
                    .append("Content-Disposition:form-data; name=\"")
                    .append(key).append("\"; filename=\"")
                    .append(file.getName()).append("\"").append(LINE_END)
                    .append("Content-Type:")
                    .append(mimetype).append(LINE_END)
                    .append(LINE_END);
            dos.write(builder.toString().getBytes());
            IMLog.i(TAG, builder.toString());

            InputStream input = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
               dos.write(buffer, 0, len);
            }
            input.close();

            // CRLF after each file's bytes ends that part before the next boundary or the closing
            // marker.
            dos.write(LINE_END.getBytes());
         }
         byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
         dos.write(end_data);
         IMLog.i(TAG, LINE_END + new String(end_data));
         dos.flush();

         int responseCode = conn.getResponseCode();
         errorCode = responseCode;
         if (responseCode != 200) {
            if (responseCode == 401) {
               // This retry goes through the public list uploadFile, which itself queues the work
               // on the pool; url is already absolute, so no prefix is added.
               BaseManager.getInstance().setLoginListener(() -> uploadFile(files, url, params, useFixedKey, onRequestCallBack));
               BaseManager.getInstance().login();
               return;
            } else {
               message = "responseCode:" + responseCode;
               IMLog.e(TAG, url + " 请求失败 code:  " + responseCode);
            }
         } else {
            is = conn.getInputStream();
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
               bos.write(buf, 0, len);
            }
            message = bos.toString();
            isSuccess = true;
            IMLog.i(TAG, url + " 请求成功:   " + message);
         }
      } catch (Exception e) {
         // Any exception reports the localized send_message_fail text with the last status read,
         // or 0.
         message = IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail);
         IMLog.e(TAG, url + " 请求失败:   " + e.getMessage());
      } finally {
         try {
            if (conn != null) {
               conn.disconnect();
            }
            if (bos != null) {
               bos.close();
            }
            if (is != null) {
               is.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      if (isSuccess) {
         String finalMessage = message;
         BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
         if (bean.isSuccess()) {
            mainHandler.post(() -> onRequestCallBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
         } else {
            mainHandler.post(() -> onRequestCallBack.onError(bean.getCode(), bean.getMsg()));
         }
      } else {
         int finalErrorCode = errorCode;
         String finalMessage = message;
         mainHandler.post(() -> onRequestCallBack.onError(finalErrorCode, finalMessage));
      }
   }

   private static void getRequest(String RequestMethod, String path, Map<String, Object> params, OnRequestCallBack onRequestCallBack) {
      String url = path.startsWith("http") ? path : Api.getBaseUrl() + path;
      HttpURLConnection httpURLConnection = null;
      String message = null;
      boolean isSuccess = false;
      InputStream is = null;
      ByteArrayOutputStream bos = null;
      int errorCode = 0;
      try {
         if (params != null) {
            StringBuilder urlBuilder = new StringBuilder();
            Iterator<Map.Entry<String, Object>> map = params.entrySet().iterator();
            urlBuilder.append(url).append("?");
            int i = 0;
            while (map.hasNext()) {
               Map.Entry<String, Object> entry = map.next();
               // Values are appended via toString without URL encoding, in the map's iteration
               // order; e.g. a=1 then b=x turns base/path into base/path?a=1&b=x, and an empty map
               // leaves a trailing ?.
               urlBuilder.append(i == 0 ? "" : "&").append(entry.getKey()).append("=").append(entry.getValue());
               i++;
            }
            url = urlBuilder.toString();
         }
         httpURLConnection = getHttpURLConnection(url, RequestMethod);
         int responseCode = httpURLConnection.getResponseCode();
         errorCode = responseCode;
         if (responseCode == 200) {
            is = httpURLConnection.getInputStream();
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
               bos.write(buf, 0, len);
            }
            message = bos.toString();
            isSuccess = true;
            IMLog.i(TAG, url + " 请求成功:   " + message);
         } else {
            if (responseCode == 401) {
               // The retry gets the original path and params, not the rewritten url, so the query
               // string is built once more rather than appended twice.
               BaseManager.getInstance().setLoginListener(() -> mExecutorService.submit(() -> getRequest(RequestMethod, path, params, onRequestCallBack)));
               BaseManager.getInstance().login();
               return;
            } else {
               message = "responseCode:" + responseCode;
               IMLog.e(TAG, url + " 请求失败 code:  " + responseCode);
            }
         }
      } catch (Exception e) {
         // Exceptions leave message null, so the caller sees onError(code, null).
         IMLog.e(TAG, url + " 请求失败:   " + e.getMessage());
      } finally {
         try {
            if (httpURLConnection != null) {
               httpURLConnection.disconnect();
            }
            if (bos != null) {
               bos.close();
            }
            if (is != null) {
               is.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      if (isSuccess) {
         String finalMessage = message;
         BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
         if (bean.getTimeStamp() > 0) {
            BaseManager.SERVER_TIME_DIFF = bean.getTimeStamp() - System.currentTimeMillis();
            // The contact update timestamp is saved only for responses whose final url, query
            // included, passes one of these two tests.
            if (url.equals("user/myinfo") || url.contains(Api.getBaseUrl() + "contact/")) {
               ContactUtil.setUpdateTimeStamp(bean.getTimeStamp());
            }
         }
         if (bean.isSuccess()) {
            mainHandler.post(() -> onRequestCallBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
         } else {
            mainHandler.post(() -> onRequestCallBack.onError(bean.getCode(), bean.getMsg()));
         }
      } else {
         int finalErrorCode = errorCode;
         String finalMessage = message;
         mainHandler.post(() -> onRequestCallBack.onError(finalErrorCode, finalMessage));
      }
   }

   /**
    * Builds, without connecting, a connection carrying the shared timeouts and default headers;
    * every JSON and upload request starts here.
    */
   private static HttpURLConnection getHttpURLConnection(String url, String RequestMethod) throws IOException {
      URL mURL = new URL(url);
      HttpURLConnection httpURLConnection = (HttpURLConnection) mURL.openConnection();
      httpURLConnection.setConnectTimeout(CONNECT_TIME_OUT);
      httpURLConnection.setReadTimeout(READ_TIME_OUT);
      // Output is enabled for every verb but GET and DELETE, so only POST and PUT can carry a
      // body.
      httpURLConnection.setDoOutput(!Objects.equals(RequestMethod, HttpClientUtils.RequestMethod.GET) && !Objects.equals(RequestMethod, HttpClientUtils.RequestMethod.DELETE));
      httpURLConnection.setDoInput(true);
      httpURLConnection.setUseCaches(false);
      httpURLConnection.setRequestProperty("Charset", CHARSET_UTF_8);
      httpURLConnection.setRequestProperty("connection", "keep-alive");
      httpURLConnection.setRequestMethod(RequestMethod);
      httpURLConnection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
      // The token is read each time a connection is built, so a completed login applies to the
      // next request, including the 401 retries.
      httpURLConnection.setRequestProperty("Authorization", "Bearer " + MyUserInfo.getInstance().getToken());
      httpURLConnection.setRequestProperty("Content-Type", "application/json;charset:utf-8");
      httpURLConnection.setRequestProperty("accept-language", "zh-cn");
      httpURLConnection.setRequestProperty("CountryCode", BaseManager.countryCode);
      if (!TextUtils.isEmpty(MyUserInfo.getInstance().getToken())) {
         try {
            // log in again when the token expires within the hour
            String jwtToken = MyUserInfo.getInstance().getToken();
            // The token is split on dots and its second segment decoded as Base64 JSON, from which
            // exp is read in epoch seconds; a token with fewer segments or no exp throws and is
            // ignored.
            String[] split = jwtToken.split("\\.");
            byte[] dataArray = Base64Util.decode(split[1]);
            String dataStr = new String(dataArray, StandardCharsets.UTF_8);
            String value = GsonUtil.getNoteJsonString(dataStr, "exp");
            // E.g. 5000 s left gives 5000 ≥ 3600 and nothing happens, while 1800 s left triggers
            // login; this request still goes out with the current token.
            if (Long.parseLong(value) - (System.currentTimeMillis() / 1000L) < 60 * 60) {
               BaseManager.getInstance().login();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return httpURLConnection;
   }

   /**
    * Detaches all listeners from an in-flight url but keeps its path entry, so the transfer keeps
    * writing the file to the end without reporting; does nothing when the url is not in flight.
    */
   public static void removeFileDownloadCallback(String httpUrl) {
      if (isFileDownloading(httpUrl)) {
         fileDownloadProgressCallback.remove(httpUrl);
         fileDownloadCompleteCallback.remove(httpUrl);
      }
   }

   /**
    * Removing the path entry as well makes the copy loop break at its next read, leaving a partial
    * file.
    */
   public static void stopFileDownloadTask(String httpUrl) {
      removeFileDownloadCallback(httpUrl);
      fileUrlPathMap.remove(httpUrl);
   }

   public static void stopGroupDownloadTask(String splitPath) {
      // Iterates a copy of the keys because stopFileDownloadTask removes entries from
      // fileUrlPathMap during the loop. Matching is by substring, e.g. splitPath group7 stops a
      // download whose path is /cache/group7/a.jpg.
      for (Iterator<String> it = new ArrayList<>(fileUrlPathMap.keySet()).iterator(); it.hasNext(); ) {
         String httpUrl = it.next();
         String filePathGroup = fileUrlPathMap.get(httpUrl);
         if (filePathGroup != null && filePathGroup.contains(splitPath)) {
            stopFileDownloadTask(httpUrl);
         }
      }
   }

   /**
    * Shows a toast in every case and returns true only for 401 and 404; 403 shows the network
    * error text, anything else the download failed text.
    */
   public static boolean isResourceExpired(int errorCode) {
      switch (errorCode) {
         case 403: {
            ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.net_error));
            return false;
         }
         case 404:
         case 401:
         {
            ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.resource_has_expired));
            return true;
         }
         default: {
            ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.download_file_fail));
            return false;
         }
      }
   }

   /**
    * Runs on the caller's thread like the single-file uploadFile, but takes the part's
    * Content-Type from MimeTypeUtil and posts progress while streaming the file.
    */
   public static void uploadChunk(File file, String url, Map<String, String> params, boolean useFileKey, MessageUploadProgressCallback progressCallback, OnRequestCallBack onRequestCallBack) {
      String path = url.startsWith("http") ? url : Api.getBaseUrl() + url;
      DataOutputStream dos = null;
      HttpURLConnection conn = null;
      InputStream input = null;
      ByteArrayOutputStream stream = null;
      boolean isSuccess = false;
      String message = "";
      int errorCode = 0;
      try {
         conn = getHttpURLConnection(path, RequestMethod.POST);
         conn.setRequestProperty("Content-Type", FORM_CONTENT_TYPE + ";boundary=" + BOUNDARY);
         dos = new DataOutputStream(conn.getOutputStream());

         //输出表单数据
         if (params != null && params.size() > 0) {
            for (String keyStr : params.keySet()) {
               String value = params.get(keyStr);
               StringBuilder keyValueText = new StringBuilder();
               keyValueText.append(PREFIX).append(BOUNDARY).append(LINE_END)
                       .append("Content-Disposition: form-data; name=\"")
                       .append(keyStr).append("\"").append(LINE_END)
                       .append(LINE_END).append(value).append(LINE_END);
               dos.write(keyValueText.toString().getBytes());
               IMLog.i(TAG, LINE_END + keyValueText);
            }
         }
         //输出要传输的文件数据
         StringBuilder builder = new StringBuilder();
         builder.append(PREFIX).append(BOUNDARY).append(LINE_END)
                 .append("Content-Disposition:form-data; name=\"")
                 .append(useFileKey ? "File" : FileUtil.getFileKey(file.getName())).append("\"; filename=\"")
                 .append(file.getName()).append("\"").append(LINE_END)
                 .append("Content-Type:")
                 .append(MimeTypeUtil.getMimeType(file)).append(LINE_END)
                 .append(LINE_END);
         dos.write(builder.toString().getBytes());
         IMLog.i(TAG, builder.toString());

         InputStream input2 = new FileInputStream(file);
         int fl = (int) file.length();
         byte[] buffer = new byte[1024];
         int length;
         int finishCount = 0;
         while ((length = input2.read(buffer)) != -1) {
            dos.write(buffer, 0, length);
            finishCount += length;
            int finalFinishCount = finishCount;
            // Progress is posted after each read, e.g. a 2500-byte file read in full chunks yields
            // 1024, 2048 and 2500 of 2500; the callback is null-checked on the main thread, so
            // null is accepted, and the first argument is always 0.
            mainHandler.post(() -> {
               if (progressCallback != null) {
                  progressCallback.onUploadProgress(0, finalFinishCount, fl);
               }
            });
         }
         input2.close();

         dos.write(LINE_END.getBytes());
         byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
         dos.write(end_data);
         IMLog.i(TAG, LINE_END + new String(end_data));
         dos.flush();

         int responseCode = conn.getResponseCode();
         errorCode = responseCode;
         if (responseCode != 200) {
            if (responseCode == 401) {
               IMLog.i(TAG, path + " 请求失败:   token已过期");
               // The retry is queued with the resolved path and sends the whole file again, so
               // progress restarts from zero.
               BaseManager.getInstance().setLoginListener(() -> mExecutorService.submit(() -> uploadChunk(file, path, params, useFileKey, progressCallback, onRequestCallBack)));
               BaseManager.getInstance().login();
               return;
            } else {
               message = "responseCode:" + responseCode;
               IMLog.e(TAG, path + " 请求失败 code:  " + responseCode);
            }
         } else {
            input = conn.getInputStream();
            stream = new ByteArrayOutputStream();
            byte[] buffer1 = new byte[1024];
            int len;
            while ((len = input.read(buffer1)) != -1) {
               stream.write(buffer1, 0, len);
            }
            message = stream.toString();
            isSuccess = true;
            IMLog.i(TAG, path + " 请求成功:   " + message);
         }
      } catch (Exception e) {
         // Exceptions report the send_message_fail text with the last status read, or 0, as in
         // uploadRequest.
         message = IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail);
         IMLog.e(TAG, path + " 请求失败:   " + e.getMessage());
      } finally {
         try {
            if (conn != null) {
               conn.disconnect();
            }
            if (stream != null) {
               stream.close();
            }
            if (input != null) {
               input.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      if (isSuccess) {
         String finalMessage = message;
         BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
         if (bean.isSuccess()) {
            mainHandler.post(() -> onRequestCallBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
         } else {
            mainHandler.post(() -> onRequestCallBack.onError(bean.getCode(), bean.getMsg()));
         }
      } else {
         int finalErrorCode = errorCode;
         String finalMessage = message;
         mainHandler.post(() -> onRequestCallBack.onError(finalErrorCode, finalMessage));
      }
   }
}
