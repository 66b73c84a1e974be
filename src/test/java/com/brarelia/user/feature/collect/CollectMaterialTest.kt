/*
 * Collects two activities through the mall API while the Mine tab opens, then opens the collection
 * list and checks the ids it shows.
 */
package com.brarelia.user.feature.collect

import androidx.recyclerview.widget.RecyclerView
import com.brarelia.goods.R
import com.brarelia.goods.feature.material.MaterialAdapter
import com.brarelia.user.feature.root.openMineTab
import com.brarelia.user.feature.root.postAsUser
import com.brarelia.user.feature.root.row
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Test

/** "My collection" from the Mine tab lists the activities the user collected, latest first. */
class CollectMaterialTest : AppTest() {

    @Test
    fun collectionRowListsTheCollectedActivities() {
        val mine = openMineTab {
            // Collected as 1003 then 1001, so a latest-first list reads 1001, 1003.
            for (id in listOf(1003, 1001)) {
                postAsUser("/front/p/activityInform/collect", """{"type":"1","informId":"$id"}""", server.mallUrl())
            }
        }
        row(mine.binding().usrLlMinor, "我的收藏").performClick()
        val collect = startNext() as MyCollectMaterialActivity
        val list = { collect.findViewById<RecyclerView>(R.id.g_rv_material) }
        // The list may have no adapter until the reply arrives, so the wait accepts a null adapter
        // and an empty list.
        waitUntil { (list()?.adapter as MaterialAdapter?)?.data.orEmpty().isNotEmpty() }
        // The ids must come back in reverse order of collection.
        assertEquals(listOf(1001L, 1003L), (list().adapter as MaterialAdapter).data.map { it.id() })
        idle(500)
        screenshot(collect, "mine-collect")
    }
}
