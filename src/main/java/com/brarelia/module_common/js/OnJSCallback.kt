/*
 * Declares the callbacks an implementer receives for navigation (an app path, a mini app by user
 * name and path, a video screen, going back), title bar changes, four kinds of sharing, and saving
 * a file.
 */
package com.brarelia.module_common.js

import com.brarelia.common.umeng.share.ShareEntity
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.common.umeng.share.ShareMiniAppEntity
import com.brarelia.data.SaveInfo
import com.brarelia.data.ShareMaterialEntity
import com.brarelia.data.TitleControl

interface OnJSCallback {

    fun toApp(path: String)

    fun toOpenVideoLiver()

    fun toMiniApp(userName: String, path: String)

    fun goBack()

    fun setNavigationBar(entity: TitleControl)

    fun goShare(entity: ShareEntity)

    fun goShareGroup(entity: ShareGoodGroupEntity)

    fun toShareMiniApp(shareEntity: ShareMiniAppEntity)

    fun materialShare(entity: ShareMaterialEntity)

    fun saveFile(info: SaveInfo)
}
