/*
 * Lets the picture-selection library turn a picked file's path into a sandbox copy: the file is
 * copied into the app sandbox and the sandbox path is reported against the source path.
 */
package app.util;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public final class SandboxTransformEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable String srcPath,
                                          @org.jetbrains.annotations.Nullable String mineType, @org.jetbrains.annotations.Nullable OnKeyValueResultCallbackListener call) {

        // With a null callback nothing is copied. Otherwise the copy runs on the calling thread
        // before the callback fires.
        if (call != null) {

            String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
            call.onCallback(srcPath, sandboxPath);
        }
    }


}
