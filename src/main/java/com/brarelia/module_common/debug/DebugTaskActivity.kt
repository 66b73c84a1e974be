/*
 * Debug screen that shows the text stored in MMKV under activity_run, or the literal null when it
 * is absent. show() starts it from whatever ActivityUtils reports as the top activity, so no
 * caller context is needed.
 */
package com.brarelia.module_common.debug

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.brarelia.common.getMmkv
import com.brarelia.module_common.R

class DebugTaskActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_log)
        val s = getMmkv().decodeString("activity_run", "null")
        findViewById<TextView>(R.id.tv_log).text=s
    }
    companion object {
        fun show() {
            ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity(), DebugTaskActivity::class.java))
        }
    }
}
