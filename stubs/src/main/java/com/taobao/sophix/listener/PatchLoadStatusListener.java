// Stand-in for Aliyun Sophix hot fix (not served by any registry here).
package com.taobao.sophix.listener;

/** Result of a patch query or load: mode, status code (6 = no new patch), message, patch version. */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
