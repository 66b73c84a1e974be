/*
 * Carries out the native side of the JavaScript bridge for a hosting activity, turning page
 * requests into navigation, mini-program launches, share popups, material downloads and file
 * saves. WebView calls JavaScript-interface methods on a background thread, so most methods here
 * switch to the UI thread with runOnUiThread before they touch views, popups or sharing. The
 * optional web view supplies the page URL and title used by the title bar's share icon. Permission
 * checks and download results are reported through ConfirmPopV2 dialogs.
 */
package com.brarelia.module_common.js

import android.Manifest
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.brarelia.common.PermissionExt
import com.brarelia.common.download.DownloadClient
import com.brarelia.common.h5.MrgWebView
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.common.umeng.share.ShareEntity
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.common.umeng.share.ShareMiniAppEntity
import com.brarelia.common.umeng.share.SharePlatform
import com.brarelia.common.umeng.share.Sharee
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.SaveInfo
import com.brarelia.data.ShareMaterialEntity
import com.brarelia.data.TitleControl
import com.brarelia.module.api.good.GoodsServiceUtils
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navi.AppLinkJump
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.pop.SharePop

/**
 * When web is null, the share entity built from the title bar has a null URL and a null title.
 */
abstract class AbsJsImpl(
    val activity: AppCompatActivity,
    private val web: MrgWebView? = null,
) :
    OnJSCallback {

    override fun goBack() {
        activity.runOnUiThread {
            activity.onBackPressed()
        }
    }

    override fun toMiniApp(userName: String, path: String) {
        activity.runOnUiThread {
            OpenMiniAppHelper.openMiniApp(userName, path)
        }
    }

    override fun goShareGroup(entity: ShareGoodGroupEntity) {
        activity.runOnUiThread {
            GoodsServiceUtils.getShareApi().shareGoodGroup(activity, entity)
        }
    }

    override fun toShareMiniApp(shareEntity: ShareMiniAppEntity) {
        activity.runOnUiThread {
            Sharee.with(activity)
                .platform(SharePlatform.wxMiniApp)
                .asMiniApp(shareEntity.path, shareEntity.title, shareEntity.userName, shareEntity.thumbImageUrl)
                .share()
        }
    }

    /**
     * This only has an effect when the activity is a CommonActivity. A visibility of 1 shows the
     * action bar and a share of 1 adds a right icon that opens a share popup for WeChat and
     * Moments. Other values leave the bar unchanged.
     */
    override fun setNavigationBar(entity: TitleControl) {
        LogUtils.e(entity)
        activity.runOnUiThread { (activity as? CommonActivity<*>)?.run {
            if (entity.visibility == 1) {
                actionBar.visible()
            }

            if (entity.share == 1) {
                actionBar.setRightIcon {
                    // The entity is built inside the click handler, so it uses the page URL and
                    // title at the moment of the click, not when the bar was configured. Share
                    // type 3 matches the value that JSInteraction.goShare forces.
                    val shareEntity = ShareEntity(web?.web()?.url, null, web?.web()?.title, "Acme商家版", null, null, 3)
                    val pop = SharePop(
                        activity,
                        listOf(
                            SharePlatform.wx, SharePlatform.wxCircle
                        )
                    )
                    pop.addClickInterceptor {
                        shareEntity
                    }
                    XPopup.Builder(activity).asCustom(pop).show()
                }
            }
        } }
    }

    /**
     * Unlike the other methods, this calls AppLinkJump on the calling thread without
     * runOnUiThread.
     */
    override fun toApp(path: String) {
        AppLinkJump.jump(activity, path)
    }

    override fun materialShare(entity: ShareMaterialEntity) {
        activity.runOnUiThread {
            saveMaterial(entity)
        }
    }

    override fun goShare(entity: ShareEntity) {
        activity.runOnUiThread {
            // The popup's platforms come from the entity itself.
            val pop = SharePop(activity, entity.sharePlatform())
            UserApi.infoApi().run {
                // Username and avatar are passed as lambdas, so they are read only when the popup
                // invokes them.
                pop.whenNeedUsr({ username() }, { head() })
            }
            pop.addClickInterceptor { entity }
            XPopup.Builder(activity).asCustom(pop).show()
        }
    }

    private fun saveMaterial(shareMaterial: ShareMaterialEntity) {
        val shareApi = GoodsServiceUtils.getShareApi()
        shareApi.downloadMaterial(activity, shareMaterial)
    }

    /**
     * The activity finishes after live preparation starts, so going back does not return to this
     * page.
     */
    override fun toOpenVideoLiver() {
        LiveNavi.naviPrepareLive()
        activity.finish()
    }

    override fun saveFile(info: SaveInfo) {
        // A missing url or type stops the save before any UI work. The type is only checked for
        // presence: the saved name always ends in .pdf.
        if (info.url.isNullOrEmpty() || info.type.isNullOrEmpty()) {
            LogUtils.i("下载不规范")
            return
        }

        activity.runOnUiThread {
            // A result of 0 from checkPermission is treated as granted.
            if (with(PermissionExt) { activity.checkPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) } == 0)  {
                //有存储权限
                val fileName = "${System.currentTimeMillis()}.pdf"
                // Files go to the public Downloads directory under a name taken from the current
                // time in milliseconds.
                val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val state = Environment.getExternalStorageState(file)
                LogUtils.i(state)

                // The early return above guarantees url is non-null here.
                DownloadClient.downloadV2(info.url!!, file.absolutePath,fileName){
                    onSuccess {
                        ConfirmPopV2.build {
                            setTitle("文件已下载")
                            // it is the downloaded file, so the dialog shows the directory and the
                            // file's actual name.
                            setContentStr("文件路径:${file.absolutePath}\n文件名:${it.name}")
                        }.show()
                    }
                }
            } else {
                ConfirmPopV2.build {
                    setContentStr("下载合同需要授权文件存储权限，请您同意后重新下载")
                    setConfirmClick {
                        // The request uses code 10001. Nothing here resumes the download after the
                        // user grants permission, which is why the message asks them to download
                        // again.
                        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 10001)
                        it.dismiss()
                    }
                }.show()
            }
        }
    }
}
