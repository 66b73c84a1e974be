/*
 * Handles the non-visual work of the live-preparation screen for a PrepareFragment: picking a
 * cover image, choosing meeting members and holding the selected goods. Both result launchers are
 * registered when this object is constructed, and AndroidX only allows that before the fragment
 * reaches STARTED, so it must be built early. A picked image goes from Matisse to a File and then
 * to the activity-scoped PrepareVm for upload, and the returned URL comes back through
 * uploadSuccess into imageUrl. Member names returned by MeetingActivity are appended to
 * meetingList.
 */
package com.brarelia.live2.feature.prepare

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.UriUtils
import com.brarelia.data.goods.GoodsSelect
import com.brarelia.live2.feature.meeting.MeetingActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import java.util.ArrayList
import java.util.EnumSet

class PrepareFunctionImpl(
    private val fragment : PrepareFragment
){

    /**
     * Scoped to the host activity, so other fragments of that activity get the same PrepareVm; the
     * !! throws if the fragment is detached on first use.
     */
    private val prepareVm : PrepareVm by lazy {
        ViewModelProvider(fragment.activity!!).get(PrepareVm::class.java)
    }

    private val selectGoodsList = ArrayList<GoodsSelect>()
    /**
     * Returns the backing list itself, not a copy, so edits through it change the selection held
     * here.
     */
    val selectGoods:MutableList<GoodsSelect>
        get() = selectGoodsList

    /**
     * Clears first so that a second call replaces the earlier selection instead of appending to
     * it.
     */
    fun initSelectGoods(list : List<GoodsSelect>){
        selectGoodsList.clear()
        selectGoodsList.addAll(list)
    }

    //关联图片
    private val pictureLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result:ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val list: List<Uri> = Matisse.obtainResult(result.data) ?: emptyList()
            // Only the first Uri is uploaded, and openPic already caps the pick at one image
            // through maxSelectable(1).
            if (list.isNotEmpty() && list[0] != null) {
                val file: File = UriUtils.uri2File(list[0])
                prepareVm.uploadImage(file = file)
            }
        }
    }

    var imageUrl:String? = null

    //会议成员
    val meetingList = ArrayList<String>()

    private val meetingLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
                                                            ) {result:ActivityResult ->
        result.data?.let {
            val chooseMeetingUserList = it.getStringArrayListExtra("meetingMembers") ?: arrayListOf()
            // Adds to the existing names, so choosing members twice keeps both batches.
            meetingList.addAll(chooseMeetingUserList)
        }
    }

    fun chooseMeetingMembers(){
        val intent = Intent(fragment.requireActivity(),MeetingActivity::class.java)
        meetingLauncher.launch(intent)
    }

    fun openPic(){
        Matisse.from(fragment)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .countable(true) //countable为true时，显示所选图片数；为false时，显示1
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(pictureLauncher)
    }

    /**
     * End of the upload path started in the picture launcher; it stores the URL and does not
     * redraw anything.
     */
    fun uploadSuccess(imageUrl: String){
        this.imageUrl = imageUrl
    }

}
