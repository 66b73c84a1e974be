/*
 * Router-provided goods share contract: it shares a goods group entity or downloads material for
 * an IActive model, and it accepts a null context and null arguments.
 */
package com.brarelia.module.api.good

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.data.interfaces.IActive

interface IGoodShare : IProvider {
    fun shareGoodGroup(context: Context?, entity: ShareGoodGroupEntity?)
    fun downloadMaterial(context: Context?, model: IActive?)
}
