/*
 * Configures a confirm popup telling a banned user they cannot start live, with no title or cancel
 * text.
 */
package com.brarelia.live2.feature.notice

import com.brarelia.cui.ConfirmPopV2

internal object StartLiveBuilderAction: (ConfirmPopV2.ConfirmBuilder) -> Unit {

    override fun invoke(build: ConfirmPopV2.ConfirmBuilder) {
        build.setCancelStr(null)
        build.setTitle(null)
        build.setContentStr("您当前处于禁播状态，暂时无法开播")
    }

}
