/*
 * The constructor only starts the scan. The listener is called when the scanner reports
 * completion, whatever path or uri it reports.
 */
package app.media.storage

import android.content.Context
import android.media.MediaScannerConnection

/** Asks the media scanner to index the file at path, then tells the listener. */
class MediaScanHelper(context: Context, path: String, listener: ScanListener) {
    interface ScanListener {
        fun onScanFinish()
    }

    init {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null) { _, _ -> listener.onScanFinish() }
    }
}
