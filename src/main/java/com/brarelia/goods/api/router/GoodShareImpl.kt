/*
 * ARouter service that lets other modules show the goods-group share popup and start a material
 * download through IGoodShare.
 */
package com.brarelia.goods.api.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.common.umeng.share.ShareGoodsEntity
import com.brarelia.data.interfaces.IActive
import com.brarelia.goods.R
import com.brarelia.goods.widget.MaterialSavePop
import com.brarelia.goods.widget.ShareGoodGroupPop
import com.brarelia.module.api.good.IGoodShare

/**
 * 商品分享接口
 */
@Route(path = "/goods/ShareGoodsService")
class GoodShareImpl : IGoodShare {
    override fun shareGoodGroup(context: Context?, entity: ShareGoodGroupEntity?) {

        // Context and entity are force-unwrapped, so a null from the caller throws
        // NullPointerException.
        val goodsInfo = entity!!.goodInfo
        val info = Gson().fromJson(goodsInfo, ShareGoodsEntity::class.java)
        // goodInfo holds a ShareGoodsEntity as JSON. A type of 3 selects the alternate group
        // layout, and any other type, or a null parse result, selects the default one.
        val layout: Int = if (info?.type == 3) {
            R.layout.g_pop_share_good_group2
        } else {
            R.layout.g_pop_share_good_group
        }
        val pop = ShareGoodGroupPop(context!!, entity, entity.sharePlatform(), layout)
        LogUtils.e("分享套组:", entity)
        XPopup.Builder(context).asCustom(pop).show()
    }

    override fun downloadMaterial(context: Context?, IActive: IActive?) {
        // All download work is handed to MaterialSavePop.
        MaterialSavePop.startDownload(context!!,IActive!!)
    }

    /**
     * Nothing is set up here; the body is empty.
     */
    override fun init(context: Context) {

    }
}
