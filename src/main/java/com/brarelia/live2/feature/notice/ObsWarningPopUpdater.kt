/*
 * Fills the OBS code popup binding with a fixed title, the RTMP address and the stream key from
 * the entity.
 */
package com.brarelia.live2.feature.notice

import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.live2.databinding.LvePopObsCodeBinding

/**
 * obs编码直播弹窗工具
 */
internal class ObsWarningPopUpdater(
    private val obsEntity: ObsCodeEntity
): (LvePopObsCodeBinding) -> Unit {

    override fun invoke(update: LvePopObsCodeBinding) {
        update.lvePopTitle.text = "直播码"
        update.lveTvRtmpUrl.text = "rtmp地址：${obsEntity.url}"
        update.lveTvSecret.text = "密钥：${obsEntity.token}"
    }

}
