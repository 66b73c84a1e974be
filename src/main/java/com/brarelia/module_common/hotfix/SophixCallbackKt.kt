package com.brarelia.module_common.hotfix

/**
 * Values of SophixCallback.status. It stays UNKNOWN until code 9 or 12 arrives.
 */
@JvmField
val STATUS_UNKNOWN = -1;
/**
 * 补丁下载成功
 */
@JvmField
val STATUS_UPDATING = 1;
@JvmField
val STATUS_SUCCESS = 2;
