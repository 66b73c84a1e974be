package com.prinemex.streamer.ui.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.brarelia.common.getMmkv

class ActivityCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Created, started, resumed and paused callbacks overwrite this with the activity that
     * reported; later callbacks from an activity leaving the front do not replace another one.
     */
    var currentActivity: Activity? = null
        set(value) {
            if (value != null) {
                LogUtils.i("activity set:${value.javaClass.simpleName}")
            } else {
                LogUtils.i("activity set: null")
            }
            field = value
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        // The activity log that DebugTaskActivity shows: each screen opened, newest last.
        val log = (getMmkv().decodeString("activity_run", "") ?: "").lines().filter { it.isNotEmpty() }
        getMmkv().encode("activity_run", (log + "${TimeUtils.getNowString()} ${activity.javaClass.simpleName}").takeLast(100).joinToString("\n"))
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        if (currentActivity == null) currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (currentActivity == null) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the activity the field holds clears it.
        if (currentActivity === activity) currentActivity = null
    }
}
