// Stand-in for the FaceUnity core SDK (not served here): the result callback of FURenderManager.registerFURender.
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
