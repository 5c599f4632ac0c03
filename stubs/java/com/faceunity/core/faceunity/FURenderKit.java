// Stand-in for the FaceUnity Nama renderer (com.faceunity.core): the native renderer cannot run on the JVM, so this
// one draws nothing and records what it was told, in plain fields tests can read.
package com.faceunity.core.faceunity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();
    /** Bundles loaded now, in load order. */
    public final List<String> bundles = new ArrayList<>();
    /** Every bundle removed, in order. */
    public final List<String> removed = new ArrayList<>();
    /** Last value set per property name. */
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public static FURenderKit getInstance() { return INSTANCE; }

    public synchronized void loadBundle(String path) { if (!bundles.contains(path)) bundles.add(path); }
    public synchronized void removeBundle(String path) { if (bundles.remove(path)) removed.add(path); }
    public synchronized void setProperty(String name, Object value) { properties.put(name, value); }
}
