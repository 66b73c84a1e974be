/*
 * Robolectric tests of the material feed on the main screen's third tab, run against the test
 * backend. Each test signs in, opens the first subject's page, and then works that page through
 * clicks, a drag and waits. The helpers look up the RecyclerView and its adapter data again on
 * every call and wait for a visible change, so each assertion reads the list only after the
 * server's reply has redrawn it. Collect, uncollect and share counts are kept by the server, which
 * is why the tests reload the list or reopen the collected screen to check them.
 */
package com.brarelia.goods.feature.material

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.goods.R
import com.brarelia.goods.settle
import com.brarelia.goods.descendants
import com.brarelia.goods.drag
import com.brarelia.goods.widget.MaterialSavePop
import com.brarelia.module_common.activity.VideoActivity
import com.brarelia.module_common.photo.PhotoActivity
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.startNext
import com.prinemex.streamer.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MaterialFeedTest : AppTest() {

    /** Signs in, opens the main screen's third tab and returns the page of its first subject. */
    private fun openActivityTab(): Fragment {
        // Signs in before the main route is opened, so the tab's subject request is made as a
        // signed-in user.
        signIn()
        val main = openRoute("/main_app/MainActivity") as AppCompatActivity
        // Child 2 of the bottom navigation is the third tab, and clicking it adds the
        // MaterialFragment.
        main.findViewById<ViewGroup>(com.prinemex.streamer.R.id.app_main_bottom_nav).getChildAt(2).performClick()
        // firstOrNull stays null until the fragment is attached, and materialTabs stays null until
        // its subjects have loaded, so this waits for both.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().firstOrNull()?.materialTabs != null }
        // single() fails the test if there is not exactly one MaterialFragment.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().single()
        assertEquals(listOf("新品推荐", "直播预告"), tab.materialTabs!!.map { it.subjectName })
        val pager = tab.requireView().findViewById<ViewPager>(R.id.g_material_vp)
        assertEquals(2, pager.adapter!!.count)
        // Item 0 is the page of the first subject, "新品推荐".
        return (pager.adapter as CommonPagerAdapter).itemFragment(0)
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.g_rv_material)

    /**
     * Before the page is laid out the adapter can be null, and orEmpty then gives an empty list,
     * so the waits can poll this without throwing.
     */
    private fun items(page: Fragment) = (list(page).adapter as MaterialAdapter?)?.data.orEmpty()

    private fun ids(page: Fragment) = items(page).map { it.id() }

    /** The shown row of the material [id], scrolled to. */
    private fun row(page: Fragment, id: Long): View {
        // The position is taken from the current adapter order, so the helper still finds the
        // right row after a re-sort or a refresh.
        val position = ids(page).indexOf(id)
        list(page).scrollToPosition(position)
        // A view holder exists only after the list has laid out the position it scrolled to.
        waitUntil { list(page).findViewHolderForAdapterPosition(position) != null }
        return list(page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun collectLabel(page: Fragment, id: Long) =
        row(page, id).findViewById<TextView>(R.id.g_material_tv_collect).text.toString()

    /** Taps the collect button of [id] and waits for the server's answer to redraw it. */
    private fun tapCollect(page: Fragment, id: Long) {
        // The label is read before the click, and the wait ends on any change to it, for example
        // "收藏" to "已收藏".
        val label = collectLabel(page, id)
        row(page, id).findViewById<View>(R.id.g_material_ll_collect).performClick()
        // The row is found again on each check because rebinding can put the material in a
        // different item view.
        waitUntil { collectLabel(page, id) != label }
    }

    /** Pulls the list down and waits for the reloaded first page. */
    private fun pullToRefresh(page: Fragment) {
        // The first item object is kept and compared by identity (!==), so a reloaded list counts
        // as new even when its first item is equal to the old one.
        val before = items(page).first()
        list(page).scrollToPosition(0)
        // The drag needs the top of the list on screen; otherwise it only scrolls and no reload
        // starts.
        waitUntil { list(page).findViewHolderForAdapterPosition(0) != null }
        drag(list(page), 500)
        waitUntil { items(page).isNotEmpty() && items(page).first() !== before }
    }

    /** Opens the collected materials screen; returns its list page as it is at each call. */
    private fun openCollected(): () -> Fragment {
        val collected = openRoute("/user/CollectMaterialActivity") as AppCompatActivity
        // Returns a lambda rather than the fragment, so each call reads the fragment that is
        // current at that moment.
        return { collected.supportFragmentManager.fragments.filterIsInstance<MaterialItemFragment>().single() }
    }

    private fun collectedListPage(): Fragment {
        val page = openCollected()
        // Waits until the page has a view and at least one id before it is returned.
        waitUntil { page().view != null && ids(page()).isNotEmpty() }
        return page()
    }

    @Test
    fun activityTabShowsSubjectsAndSortsTheFeedNewestOrHottestOrVideoOnly() {
        val page = openActivityTab()
        waitUntil { ids(page).isNotEmpty() }
        // The default order is newest first, which is descending id here.
        assertEquals(listOf(1004L, 1003L, 1002L, 1001L), ids(page))
        page.requireView().findViewById<TextView>(R.id.g_tv_sort_hottest).performClick()
        waitUntil { ids(page) != listOf(1004L, 1003L, 1002L, 1001L) }
        assertEquals(listOf(1002L, 1001L, 1004L, 1003L), ids(page))
        page.requireView().findViewById<TextView>(R.id.g_tv_video).performClick()
        // The video filter is detected by the change in size, because a change in order alone
        // would not show it.
        waitUntil { ids(page).size != 4 }
        assertEquals(listOf(1002L), ids(page))
    }

    @Test
    fun collectingAMaterialMarksItAndTheServerKeepsIt() {
        val page = openActivityTab()
        waitUntil { ids(page).isNotEmpty() }
        assertEquals("收藏", collectLabel(page, 1004))
        tapCollect(page, 1004)
        assertEquals("已收藏", collectLabel(page, 1004))
        pullToRefresh(page)
        // After the reload the flag comes from the server's reply, which shows the collect was
        // saved there.
        assertTrue(items(page).single { it.id() == 1004L }.isCollect())
        settle(page.requireActivity())
        screenshot(page.requireActivity(), "activity-tab-collected")
        // A second tap on the same button uncollects the material.
        tapCollect(page, 1004)
        assertEquals("收藏", collectLabel(page, 1004))
        pullToRefresh(page)
        assertFalse(items(page).single { it.id() == 1004L }.isCollect())
    }

    @Test
    fun theCollectedListShowsWhatWasCollectedAndDropsWhatWasUncollected() {
        val page = openActivityTab()
        waitUntil { ids(page).isNotEmpty() }
        tapCollect(page, 1004)
        // 1004 is collected before 1003, so the collected list shows 1003 first.
        tapCollect(page, 1003)
        val collected = collectedListPage()
        // latest collection first; no sort row on this list
        assertEquals(listOf(1003L, 1004L), ids(collected))
        assertEquals(View.GONE, collected.requireView().findViewById<View>(R.id.g_ll_sort).visibility)
        settle(collected.requireActivity())
        screenshot(collected.requireActivity(), "collected-materials")
        // Tapping collect on the collected screen uncollects the material; a freshly opened
        // collected screen then lists only 1003.
        tapCollect(collected, 1004)
        assertEquals(listOf(1003L), ids(collectedListPage()))
    }

    @Test
    fun nothingCollectedShowsTheEmptyCollectedList() {
        signIn()
        val page = openCollected()
        // Uses ?. because the view and the empty layout may not exist yet when this is first
        // polled.
        waitUntil { page().view?.findViewById<View>(R.id.g_rl_empty)?.visibility == View.VISIBLE }
        assertEquals("暂无收藏", page().requireView().findViewById<TextView>(R.id.g_tv_empty).text.toString())
    }

    @Test
    fun sharingAMaterialCopiesItsTextSavesItsPicturesOrVideoAndCountsTheShare() {
        val page = openActivityTab()
        waitUntil { ids(page).isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        // Returns the inserts the shadow content resolver recorded for one MediaStore URI, so
        // pictures and videos are counted apart.
        val saved = { uri: Uri -> shadowOf(app.contentResolver).insertStatements.filter { it.uri == uri } }
        // two pictures: the text goes to the clipboard and both pictures to the gallery
        row(page, 1003).findViewById<View>(R.id.g_material_tv_share).performClick()
        // The count changes right after the click; the reload at the end shows the server's own
        // count.
        assertEquals("6人分享", row(page, 1003).findViewById<TextView>(R.id.g_material_tv_share).text.toString())
        val activity = page.requireActivity()
        waitUntil { activity.window.decorView.descendants(MaterialSavePop::class.java).any { it.isShow } }
        screenshot(activity, "material-save-pop")
        // Material 1003 has two pictures, so it makes two image inserts.
        waitUntil { saved(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size == 2 }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("新品精华套装图集", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // a video is downloaded from the server and saved to the movies
        row(page, 1002).findViewById<View>(R.id.g_material_tv_share).performClick()
        waitUntil {
            // The video is identified by the display name it is saved under.
            saved(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                .any { it.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME) == "mrj_act-1002.mp4" }
        }
        assertEquals("夏日护肤直播回放", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The save pop closes once the video is saved.
        waitUntil { activity.window.decorView.descendants(MaterialSavePop::class.java).none { it.isShow } }
        // the server counted both shares
        pullToRefresh(page)
        // sortedBy id puts 1002 (41 shares) before 1003 (6 shares).
        assertEquals(listOf("41人分享", "6人分享"),
            items(page).filter { it.id() == 1002L || it.id() == 1003L }.sortedBy { it.id() }.map { it.sharePeople() })
    }

    @Test
    fun aPictureOpensThePhotoViewerAndAVideoOpensThePlayer() {
        val page = openActivityTab()
        waitUntil { ids(page).isNotEmpty() }
        row(page, 1004).findViewById<View>(R.id.g_iv_material_cover).performClick()
        // startNext returns the activity that the click started.
        val photos = startNext()
        assertTrue(photos is PhotoActivity)
        // The viewer receives the picture's full URL: the server base plus the static path.
        assertEquals(listOf(server.baseUrl() + "/static/img/act-1004.png"), photos.intent.getStringArrayListExtra(PhotoActivity.KEY_PHOTO))
        row(page, 1002).findViewById<View>(R.id.g_iv_material_cover).performClick()
        val video = startNext()
        assertTrue(video is VideoActivity)
        assertEquals(server.baseUrl() + "/static/video/act-1002.mp4", video.intent.getStringExtra("playUrl"))
    }
}
