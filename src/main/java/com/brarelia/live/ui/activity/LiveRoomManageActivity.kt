/*
 * Shows the live room management menu: three clickable rows in a RecyclerView, each opening
 * LiveManageUserListActivity for one list type. A row's name is both its visible title and its
 * routing key. The click observer matches the entity's name against the same constants used to
 * build the list, so changing a constant changes both the label and which row it matches.
 * setupViewStubRes selects the recycler view layout whose recycler_view onCreate looks up.
 */
package com.brarelia.live.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.OnOptionClickObserver
import com.brarelia.live.ui.adapter.OptionAdapter
import com.brarelia.live.ui.adapter.OptionDecoration
import com.brarelia.live.ui.adapter.OptionEntity

/**
 * ARouter registers this screen under this path, and code that navigates by path must use exactly
 * this string.
 */
@Route(path = "/live/LiveManagerActivity")
class LiveRoomManageActivity : AppToolBarActivity() {
    private lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appToolBar.text = "直播管理"
        recyclerView = findViewById(R.id.recycler_view)
        val adapter = OptionAdapter(this)
        adapter.data = optionData()
        // Only a name equal to one of the three constants starts an activity; any other option is
        // ignored.
        adapter.onItemClick.addObserver(object : OnOptionClickObserver {
            override fun onClick(position: Int, t: OptionEntity) {
                // user list types: 2 managers, 3 muted users, 4 blacklist
                when (t.name) {
                    Companion.NAME_SET_MANAGER -> startActivity(
                        LiveManageUserListActivity.newIntent(
                            this@LiveRoomManageActivity,
                            2
                        )
                    )
                    Companion.NAME_BANED_LIST -> startActivity(
                        LiveManageUserListActivity.newIntent(
                            this@LiveRoomManageActivity,
                            3
                        )
                    )
                    Companion.NAME_BLACKLIST -> startActivity(
                        LiveManageUserListActivity.newIntent(
                            this@LiveRoomManageActivity,
                            4
                        )
                    )
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(OptionDecoration())
    }

    /**
     * List order is display order; every row is clickable and uses the same title colour.
     */
    private fun optionData(): List<OptionEntity> {
        return listOf(
            OptionEntity(Companion.NAME_SET_MANAGER, clickable = true, titleTextColor = "#FF2E2E2E"),
            OptionEntity(Companion.NAME_BANED_LIST, clickable = true, titleTextColor = "#FF2E2E2E"),
            OptionEntity(Companion.NAME_BLACKLIST, clickable = true, titleTextColor = "#FF2E2E2E"),
        )
    }


    /**
     * Points the content layout at the shared recycler view layout, which supplies the
     * recycler_view id used in onCreate.
     */
    override fun setupViewStubRes() {
        super.setupViewStubRes()
        containerLayoutRes = R.layout.layout_recycler_view
    }

    /**
     * These strings are both the displayed row titles and the values compared in the click
     * handler.
     */
    companion object {
        const val NAME_SET_MANAGER = "管理员名单"
        const val NAME_BANED_LIST = "禁言名单"
        const val NAME_BLACKLIST = "黑名单"
    }
}
