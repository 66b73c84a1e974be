// Stand-in for the FaceUnity core SDK's bundle reference (SDK not served here; its native renderer can't load
// under Robolectric). Holds the asset path of a bundle, as core_live's sources create it: FUBundleData(path).
package com.faceunity.core.entity;

public class FUBundleData {
    private final String path;
    private final String name;

    public FUBundleData(String path) {
        this.path = path;
        int slash = path == null ? -1 : Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        this.name = path == null ? null : path.substring(slash + 1);
    }

    public String getPath() { return path; }

    /** The bundle's file name (the path's last segment). */
    public String getName() { return name; }
}
