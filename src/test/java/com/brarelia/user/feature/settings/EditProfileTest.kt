/*
 * Opens the profile page from the settings home and changes gender, birthday and region in turn.
 * Each change opens a picker, confirms its default choice, and waits until both the row text and
 * the server's user 1 agree. The avatar step drives the activity-result chain by hand through
 * Robolectric's shadow. It answers the content picker with a small PNG, checks that the crop
 * screen was given that path, and answers the crop. It then waits for the uploaded URL, the app's
 * stored head URL and a change of colour in the drawn image. Two local helpers poll the
 * started-for-result intents and sample pixel (0,0).
 */
package com.brarelia.user.feature.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.activity.CropActivity
import com.brarelia.user.R
import com.brarelia.user.feature.rightText
import com.brarelia.user.feature.row
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The profile page changes gender, birthday, region and the avatar on the server, and shows them. */
class EditProfileTest : AppTest() {

    @Test
    fun profileFieldsAreSavedAndShown() {
        signInWithStores()
        val settings = openRoute("/user/UserSettingsActivity") as UserSettingsActivity
        shown<SettingsMainFragment>(settings, R.id.usr_settings_container).binding().usrTop.performClick()
        val page = shown<MineInfoFragment>(settings, R.id.usr_settings_container)
        val rows = page.binding().usrLlInfoParent
        val user = server.state().userById(1)
        // The region row showing its seeded value marks that the profile reply has been applied to
        // every row.
        waitUntil { rows.row("地区")?.rightText() == "浙江省 杭州市 西湖区" }
        val decor = settings.window.decorView

        rows.row("性别")!!.performClick()
        // The gender view can exist before its click listener is attached, so the wait checks for
        // the listener itself.
        waitUntil { decor.findViewById<View>(R.id.usr_tvMale)?.hasOnClickListeners() == true }
        decor.findViewById<View>(R.id.usr_tvMale).performClick()
        waitUntil { rows.row("性别")?.rightText() == "男" }
        assertEquals(1, user.gender)

        rows.row("生日")!!.performClick()
        // Collects every view whose text contains 确定 and clicks the last match in traversal order.
        // With nothing changed, the picker confirms today's date, as the next lines expect.
        val submit = ArrayList<View>().also { decor.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.last()
        submit.performClick()
        val today = SimpleDateFormat("yyyy/MM/dd").format(Date())
        waitUntil { rows.row("生日")?.rightText() == today }
        // The server holds the birthday in seconds, hence the multiplication by 1000. For example,
        // a stored 86400 becomes Date(86400000) before formatting.
        assertEquals(today, SimpleDateFormat("yyyy/MM/dd").format(Date(user.birthday.toLong() * 1000)))

        rows.row("地区")!!.performClick()
        // isShown also requires every parent to be visible, so this waits until the picker is
        // really on screen, not merely attached.
        waitUntil { decor.findViewById<View>(R.id.btnConfirm)?.isShown == true }
        decor.findViewById<View>(R.id.btnConfirm).performClick()
        // Confirming without scrolling takes the first entry in each column, which the test
        // expects to be 北京市 北京市 东城区.
        waitUntil { rows.row("地区")?.rightText() == "北京市 北京市 东城区" }
        assertEquals("北京市 北京市 东城区", user.region)

        // avatar: the picker answers with a picture, the crop screen with its cropped copy, then it is uploaded
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "face.png").apply {
            // An 8 by 8 bitmap is enough to make a valid PNG file for the picker result to point
            // at.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Granted before the click that opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /** The colour of the avatar the page shows (the stand-in draws each picture in a colour of its own). */
        fun avatarColour() = (page.binding().usrIvHead.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)
        // Waits for the first avatar image, so that oldAvatar holds a real colour for the
        // comparison at the end.
        waitUntil { avatarColour() != null }
        val oldAvatar = avatarColour()
        page.binding().usrIvHead.performClick()
        val activity = shadowOf(settings)
        /** The next screen [settings] starts for a result that [wanted] picks out. */
        fun startedForResult(wanted: (Intent) -> Boolean): Intent {
            var found: Intent? = null
            // generateSequence keeps popping started-for-result intents until one matches or the
            // queue returns null. Any skipped intents are consumed and lost. found carries the
            // match out of the lambda, because waitUntil returns nothing.
            waitUntil { generateSequence { activity.nextStartedActivityForResult?.intent }.firstOrNull(wanted)?.also { found = it } != null }
            return found!!
        }
        val pick = startedForResult { it.action == Intent.ACTION_GET_CONTENT }
        // The picker's reply is a file URI pointing at the PNG written above.
        activity.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = startedForResult { it.component?.className == CropActivity::class.java.name }
        assertEquals(picture.path, crop.getStringExtra("imagePath"))
        // The crop screen replies with an output path, and the same file is reused as the cropped
        // copy.
        activity.receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("outFile", picture.path))
        // Three waits run in order: the server has stored an uploaded URL, the app's own user
        // store has caught up with it, and the image view has redrawn in a different colour.
        waitUntil { user.headUrl.contains("/static/img/cover-") }
        waitUntil { UserApi.infoApi().head() == user.headUrl }
        waitUntil { avatarColour().let { it != null && it != oldAvatar } }
        screenshot(settings, "profile")
    }
}
