// Stand-in for libpag (org.libpag.PAGFile), whose decoder is native (libpag.so) and cannot load on the JVM: a loaded
// .pag file kept as its bytes; Load returns null when the file cannot be read, as libpag does.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bytes are copied but never parsed, so unlike libpag an invalid file still loads.
 */
public class PAGFile {
    public final String path;
    public final byte[] data;

    private PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new PAGFile(fileName, out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
