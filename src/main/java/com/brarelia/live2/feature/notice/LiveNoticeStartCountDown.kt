/*
 * Drives the notice fragment's countdown label from a coroutine that ticks on IO and touches views
 * only on Main.
 */
package com.brarelia.live2.feature.notice

import com.brarelia.common.TimeParseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 每秒刷新一次倒计时，倒计时结束后在主线程调用 expired()
internal suspend fun startCountDown(
    countDownTime: Long,
    fragment: LiveNoticeFragment
) {
    withContext(Dispatchers.IO) {
        var count = countDownTime
        // A countdown of zero or less skips the loop and expires at once.
        if (count > 0L) {
            var isExpired = false
            do {
                // Cancelling the calling coroutine stops the loop at this delay.
                delay(1000)
                // The count drops before it is rendered, so 3000 shows 2000, 1000 and 0 over three
                // seconds, then expires.
                count -= 1000
                withContext(Dispatchers.Main) {
                    fragment.binding().lveTimeCountDown.text =
                        TimeParseUtil.setCountDown(count, fragment.format)
                }
                if (count <= 0) {
                    isExpired = true
                    break
                }
            } while (true)

            if (isExpired) {
                withContext(Dispatchers.Main) {
                    fragment.expired()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                fragment.expired()
            }
        }
    }
}
