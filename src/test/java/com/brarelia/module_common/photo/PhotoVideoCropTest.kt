/*
 * Opens the photo viewer, the video player and the crop screen the way their callers do, and
 * checks what each one shows or returns. The photo test goes through ARouter with three image URLs
 * and a start index. The video test calls VideoActivity.startPlay from the main screen. The crop
 * test builds CropActivity directly with an image path, then feeds a result back to see which file
 * it returns.
 */
package com.brarelia.module_common.photo

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelia.module_common.R
import com.brarelia.module_common.activity.CropActivity
import com.brarelia.module_common.activity.VideoActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.flexbox.FlexboxLayout
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.prinemex.streamer.findView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The shared viewers the material and profile screens open, with the extras those callers give. */
class PhotoVideoCropTest : AppTest() {

    @Test
    fun photoViewerShowsThePicturesFromTheTappedOne() {
        signIn()
        // Three images on the test server, so the pager count, the dot count and the start index
        // can all be checked against 3.
        val photos = arrayListOf("m1", "m2", "m3").map { "${server.baseUrl()}/static/img/$it.png" }
        ARouter.getInstance().build(PhotoActivity.Photo_Path)
            .withStringArrayList(PhotoActivity.KEY_PHOTO, ArrayList(photos))
            .withInt(PhotoActivity.KEY_CURRENT, 1)
            .navigation(RuntimeEnvironment.getApplication())
        val viewer = startNext() as PhotoActivity
        val pager = viewer.findViewById<ViewPager>(R.id.img_vp)
        val dots = viewer.findViewById<FlexboxLayout>(R.id.fl_indicator)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals(3, dots.childCount)
        // Keeps the selected dot's view, which sits at index 1; after paging to 2 that same view
        // must sit at index 2, so the indicator moves the view rather than restyling another dot.
        val selected = dots.getChildAt(1)
        pager.currentItem = 2
        idle(300)
        assertEquals(2, dots.indexOfChild(selected))
        // Waits for a shown scale image view that holds an image, so the screenshot captures a
        // loaded picture.
        waitUntil { findView(viewer.window.decorView, SubsamplingScaleImageView::class.java) { it.isShown && it.hasImage() } != null }
        screenshot(viewer, "photo-viewer")
    }

    @Test
    fun videoPlayerPlaysTheGivenLink() {
        signIn()
        val url = server.baseUrl() + "/static/video/clip.mp4"
        // as the material feed does, from the screen the user is on
        VideoActivity.startPlay(openRoute("/main_app/MainActivity"), url)
        val player = startNext()
        val video = findView(player.window.decorView, VideoView::class.java)!!
        // The shadow VideoView must report exactly the link given to startPlay.
        assertEquals(url, shadowOf(video).videoURIString)
        assertTrue(video.isPlaying)
        screenshot(player, "video-player")
    }

    @Test
    fun cropHandsThePictureToTheSystemCropperAndReturnsItsFile() {
        // A small file in the app's files dir gives CropActivity a real path to pass on.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "avatar.png").apply { writeBytes(ByteArray(64)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), CropActivity::class.java).putExtra("imagePath", picture.path)
        val crop = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        // Setup alone starts the cropper for a result, so the request can be read straight after
        // setup.
        val cropper = shadowOf(crop).nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", cropper.intent.action)
        // The picture goes to the cropper through the app's provider authority rather than as a
        // bare file path.
        assertEquals("com.prinemex.streamer.provider", cropper.intent.data!!.authority)
        assertEquals("true", cropper.intent.getStringExtra("crop"))
        assertTrue(cropper.intent.hasExtra(MediaStore.EXTRA_OUTPUT))

        // An empty RESULT_OK intent stands in for the cropper's reply; the crop screen must then
        // finish with RESULT_OK and an outFile path containing CROP_.
        shadowOf(crop).receiveResult(cropper.intent, Activity.RESULT_OK, Intent())
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertTrue(shadowOf(crop).resultIntent.getStringExtra("outFile")!!.contains("CROP_"))
    }
}
