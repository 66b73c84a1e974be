/*
 * Lets the user pick meeting members in a fragment that reports each tap through onChoose. The
 * activity keeps the toggled ids and returns them as a string list under ARG_ID when the toolbar
 * confirm button is pressed. If nothing is selected, it shows a toast instead.
 */
package com.brarelia.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live.ui.fragment.ChooseMeetingMemberFragment
import com.brarelia.live.widget.AppToolBarCallback

class ChooseMeetingMemberActivity : AppToolBarActivity(), ChooseMeetingMemberFragment.Callback {

    companion object {
        const val ARG_ID = "id"

        fun newIntent(activity: Activity): Intent {
            return Intent(activity, ChooseMeetingMemberActivity::class.java)
        }
    }

    /**
     * Ids of the selected members, in the order they were picked.
     */
    private val list: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appToolBar.text = "选择参会人"
        appToolBar.confirmText = "完成"
        appToolBar.callback = object : AppToolBarCallback {
            override fun onBackClick(view: View) {
                onBackPressed()
            }

            override fun onMenuClick(view: View) {
                if (list.isEmpty()) {
                    ToastUtils.showShort("未选中任何参会人")
                } else {
                    // The caller reads the ids with getStringArrayListExtra(ARG_ID).
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putStringArrayListExtra(ARG_ID, list)
                    })
                    finish()
                }
            }
        }

        setupFragment(savedInstanceState, ChooseMeetingMemberFragment())
    }

    /**
     * Each tap toggles the id: choosing "a" twice adds it and then removes it, leaving list empty.
     */
    override fun onChoose(entity: MeetingBrandEntity) {
        if (list.contains(entity.id)) {
            list.remove(entity.id)
        } else {
            list.add(entity.id)
        }
    }
}
