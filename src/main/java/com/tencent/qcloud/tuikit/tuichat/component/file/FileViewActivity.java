/*
 * Shows a file attached to a chat message and lets the user download it or open it in another app.
 * onCreate reads a FileViewInfo from the intent and treats the file as ready only if it exists
 * locally at its full size; updateViews then switches the title and button between the download
 * and open states. getFile starts a download through MessageCenter with two callbacks: progress
 * callbacks swap in an animated percentage panel, and the result callback clears isDownloading
 * and, on success, marks the file as ready. Both are run on the main thread. A MessageRevokeEvent
 * for the same message stops any running download and shows a dialog whose confirm button closes
 * the screen.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LanguageUtils;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.message.DownloadParam;
import com.im.imsdk.message.DownloadProgressInfo;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.utils.FileUtil;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;
import app.strings.NightModeManager;
import app.util.ActivityHelper;
import app.util.ToastHelper;

import java.io.File;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.NetworkUtils;

public class FileViewActivity extends AppCompatActivity {

    private static final String TAG = "FileViewActivity";

    /**
     * Intent extra key for the FileViewInfo. onCreate reads it and uses it at once, so every
     * caller must put one under this key.
     */
    public static final String BUNDLE_KEY = "BUNDLE_KEY";

    /**
     * mLlContent and mLlDownloading are shown alternately. The first progress callback shows the
     * downloading panel and hides the content, and updateViews always restores the content panel.
     */
    private LinearLayout mLlContent;
    private LinearLayout mLlDownloading;
    private LottieAnimationView mAnimationView;
    private TextView mTvDownloadProgress;
    private TextView mButtonView;
    private TextView tvTitle;

    private FileViewInfo mFileViewInfo;

    /**
     * True once the local file counts as complete. The button click and updateViews use it to
     * choose between opening and downloading.
     */
    private boolean fileDownload = false;
    /**
     * Set just before a download starts and cleared by either result callback. It blocks a second
     * download, blocks recreate on a night-mode change, and tells the revoke handler whether there
     * is a task to stop.
     */
    private boolean isDownloading = false;

    /**
     * Serializable so it can be passed as an intent extra. fileSize is compared with the local
     * file's length to decide whether a download is complete, and filePath is both the save target
     * and the path opened.
     */
    public static class FileViewInfo implements Serializable {
        public String fileName;
        public String fileUrl;
        public String filePath;
        public String fileUUID;
        public String msgId;
        public int fileSize;
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context through LanguageUtils so resources follow the language chosen in the
        // app.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    @Override
    public void finish() {
        super.finish();
        // Slide-out animation that pairs with the slide-in set in onCreate.
        overridePendingTransition(0, R.anim.translate_activity_out);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreate when the system night mode no longer matches the current theme
        if (
                (newConfig.uiMode == (Configuration.UI_MODE_NIGHT_NO | Configuration.UI_MODE_TYPE_NORMAL) && NightModeManager.isNightMode(this))
                        || (newConfig.uiMode == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL) && !NightModeManager.isNightMode(this))
        ) {
            // Recreating would start a new instance whose flags and views know nothing of the
            // running download, so the theme change is skipped until no download is active.
            if (!isDownloading) {
                recreate();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.translate_activity_in, 0);
        // Registered here and unregistered in onDestroy, so revoke events reach only a live
        // screen.
        EventBus.getDefault().register(this);
        // The returned binding is not kept; every view below is looked up with findViewById.
        DataBindingUtil.setContentView(this, com.twines.app.R.layout.activity_file_view);

        ActivityHelper.INSTANCE.initStatusBar(this);
        if (NightModeManager.isNightMode(this)) {
            ActivityHelper.INSTANCE.setLightStatusBar(this);
        } else {
            ActivityHelper.INSTANCE.setDarkStatusBar(this);
        }

        mLlContent = findViewById(com.twines.app.R.id.ll_content);
        mLlDownloading = findViewById(com.twines.app.R.id.ll_downloading);
        mAnimationView = findViewById(com.twines.app.R.id.animationView);
        mTvDownloadProgress = findViewById(com.twines.app.R.id.tv_download_progress);

        ((RelativeLayout) findViewById(com.twines.app.R.id.root)).setOnClickListener(v -> finish());
        // The empty listener consumes taps on the card itself, so they do not reach the root and
        // close the screen.
        findViewById(R.id.content).setOnClickListener(v -> {
        });
        FastImageView fileIconView = findViewById(com.twines.app.R.id.file_icon);
        TextView cancelView = findViewById(com.twines.app.R.id.tv_cancel);
        tvTitle = findViewById(R.id.title);
        TextView fileSizeView = findViewById(com.twines.app.R.id.tv_file_size);
        mButtonView = findViewById(com.twines.app.R.id.button_view);
        TextView fileNameView = findViewById(com.twines.app.R.id.file_name);
        cancelView.setOnClickListener(v -> finish());
        mFileViewInfo = (FileViewInfo) getIntent().getSerializableExtra(BUNDLE_KEY);
        fileNameView.setText(mFileViewInfo.fileName);
        fileSizeView.setText(com.tencent.qcloud.tuicore.util.FileUtil.formatFileSize(mFileViewInfo.fileSize));

        fileIconView.setImage(FileUtil.getFileTypeRes(mFileViewInfo.fileName));
        // filePath is used even when the file is absent; File only represents the path here and
        // nothing is created.
        File file = new File(mFileViewInfo.filePath);
        // A download is needed only when a URL exists and the local file is missing or has the
        // wrong length. Example: fileSize 2048 with a 1024-byte local file gives fileDownload
        // false. With no URL, the file is treated as ready whatever its state.
        if (!TextUtils.isEmpty(mFileViewInfo.fileUrl) && (!file.exists() || file.length() != mFileViewInfo.fileSize)) {
            fileDownload = false;
            // When HttpClientUtils reports this URL as already downloading, the download flow is
            // started right away instead of waiting for a tap.
            if (HttpClientUtils.isFileDownloading(mFileViewInfo.fileUrl)) {
                getFile();
            }
        } else {
            fileDownload = true;
        }
        // Sets the title and button text for the state chosen above and shows the content panel.
        updateViews();

        // The same button either opens the complete file or starts a download; taps while a
        // download runs do nothing.
        mButtonView.setOnClickListener(v -> {
            if (fileDownload) {
                com.tencent.qcloud.tuicore.util.FileUtil.openFile(mFileViewInfo.filePath, mFileViewInfo.fileName);
            } else {
                if (!isDownloading) {
                    getFile();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void getFile() {
        // Without a connection only a toast is shown. isDownloading stays false, so the user can
        // tap again later.
        if (!NetworkUtils.isConnected()) {
            ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("net_error"));
            return;
        }

        final DownloadParam param = new DownloadParam();
        param.setDownloadUrl(mFileViewInfo.fileUrl);
        param.setUuid(mFileViewInfo.fileUUID);
        param.setUuidType(MessageBaseElement.UUID_TYPE_VIDEO);
        // Saves to the same path that onCreate checked and that the open button uses.
        param.setFileSavePath(mFileViewInfo.filePath);
        V2TIMValueCallback callback = new V2TIMValueCallback<DownloadProgressInfo>() {
            @Override
            public void onSuccess(DownloadProgressInfo progressInfo) {
                // Callbacks can arrive after the user has closed the screen, so they return early
                // rather than touch views that are going away.
                if (isFinishing()) return;
                if (progressInfo != null) {
                    // Only the first progress report swaps the panels and starts the animation;
                    // later ones just update the percentage.
                    if (mLlDownloading.getVisibility() == View.GONE) {
                        mLlDownloading.setVisibility(View.VISIBLE);
                        mLlContent.setVisibility(View.INVISIBLE);
                    }

                    if (!mAnimationView.isAnimating()) {
                        mAnimationView.playAnimation();
                    }

                    // The percentage text is computed by FileUtil from the current and total
                    // sizes.
                    mTvDownloadProgress.setText(FileUtil.getPercent(progressInfo.getCurrentSize(), progressInfo.getTotalSize()));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        };

        V2TIMCallback resultCallback = new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                if (isFinishing()) return;
                // Codes other than -1 are passed to HttpClientUtils.isResourceExpired.
                if (i != -1) {
                    HttpClientUtils.isResourceExpired(i);
                }
                // fileDownload stays false, so updateViews returns to the content panel with the
                // download button and a retry is possible.
                isDownloading = false;

                updateViews();
            }

            @Override
            public void onSuccess() {
                if (isFinishing()) return;
                isDownloading = false;
                // From now on the button opens the file and the title shows the file state.
                fileDownload = true;
                updateViews();
            }
        };

        // Set before the call so a second tap cannot start another download before the first
        // callback arrives.
        isDownloading = true;
        MessageCenter.getInstance().downloadMessageElement(param, new IMCallback<DownloadProgressInfo>(callback) {
            @Override
            public void success(DownloadProgressInfo data) {
                runOnUiThread(() -> super.success(data)); // the download thread reports; views change on the main thread
            }

            // Progress failures are passed on directly, since the progress onError does no view
            // work.
            @Override
            public void fail(int code, String err) {
                super.fail(code, err);
            }
        }, new IMCallback(resultCallback) {
            @Override
            public void fail(int code, String err) {
                // Both result paths change views and flags, so they are posted to the main thread
                // like progress success.
                runOnUiThread(() -> super.fail(code, err));
            }

            @Override
            public void success(Object o) {
                runOnUiThread(() -> super.success(o));
            }
        });
    }

    /**
     * Always ends any downloading display: it shows the content panel, hides the progress panel
     * and stops the animation. It only chooses texts from fileDownload.
     */
    private void updateViews() {
        if (fileDownload) {
            tvTitle.setText(LocalizationManager.INSTANCE.translate("file"));
            mButtonView.setText(LocalizationManager.INSTANCE.translate("file_open_in_other_app"));
        } else {
            tvTitle.setText(LocalizationManager.INSTANCE.translate("download"));
            mButtonView.setText(LocalizationManager.INSTANCE.translate("file_download"));
        }

        mLlContent.setVisibility(View.VISIBLE);
        mLlDownloading.setVisibility(View.GONE);

        if (mAnimationView.isAnimating()) {
            mAnimationView.cancelAnimation();
        }
    }

    /**
     * Runs on the main thread and acts only when the revoked message ID matches this file's
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRevokeEvent event) {
        if (mFileViewInfo != null && event.getMsgId().equals(mFileViewInfo.msgId)) {
            if (isDownloading) {
                // The running task is stopped by its URL before the dialog appears.
                HttpClientUtils.stopFileDownloadTask(mFileViewInfo.fileUrl);
            }
            // The dialog cannot be cancelled, so the screen can only be left through its confirm
            // button.
            final com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(this,
                    com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR())
                    .cancelable(false)
                    .cornerRadius(14.0F, null)
                    .maxWidth(R.dimen.dialog_width, null);
            int layoutId = com.twines.app.R.layout.dialog_message_revoke_alert;
            dialog.getView().getContentLayout().addCustomView(layoutId, null, false, true, false);
            // Confirm dismisses the dialog and then closes the screen.
            dialog.getView().getContentLayout().findViewById(com.twines.app.R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }
    }
}
