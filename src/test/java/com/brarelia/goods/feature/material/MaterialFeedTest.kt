package com.brarelia.goods.feature.material

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.goods.R
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import org.junit.Assert.assertEquals
import org.junit.Test

class MaterialFeedTest : AppTest() {

    /** Signs in, opens the main screen's third tab and returns the page of its first subject. */
    private fun openActivityTab(): Fragment {
        signIn()
        val main = openRoute("/main_app/MainActivity") as AppCompatActivity
        main.findViewById<ViewGroup>(com.prinemex.streamer.R.id.app_main_bottom_nav).getChildAt(2).performClick()
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().firstOrNull()?.materialTabs != null }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().single()
        assertEquals(listOf("新品推荐", "直播预告"), tab.materialTabs!!.map { it.subjectName })
        val pager = tab.requireView().findViewById<ViewPager>(R.id.g_material_vp)
        assertEquals(2, pager.adapter!!.count)
        return (pager.adapter as CommonPagerAdapter).itemFragment(0)
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.g_rv_material)

    private fun ids(page: Fragment) = (list(page).adapter as MaterialAdapter?)?.data.orEmpty().map { it.id() }

    @Test
    fun activityTabShowsSubjectsAndSortsTheFeedNewestOrHottestOrVideoOnly() {
        val page = openActivityTab()
        waitUntil { ids(page).isNotEmpty() }
        assertEquals(listOf(1004L, 1003L, 1002L, 1001L), ids(page))
        page.requireView().findViewById<TextView>(R.id.g_tv_sort_hottest).performClick()
        waitUntil { ids(page) != listOf(1004L, 1003L, 1002L, 1001L) }
        assertEquals(listOf(1002L, 1001L, 1004L, 1003L), ids(page))
        page.requireView().findViewById<TextView>(R.id.g_tv_video).performClick()
        waitUntil { ids(page).size != 4 }
        assertEquals(listOf(1002L), ids(page))
    }
}
