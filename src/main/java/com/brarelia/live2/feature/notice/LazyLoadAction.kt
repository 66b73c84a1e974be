/*
 * Lazy-load callback that hands the query to the activity-shared view model.
 */
package com.brarelia.live2.feature.notice

internal class LazyLoadAction(
    private val fragment: LiveNoticeFragment
): () -> Unit {

    /**
     * 查询预告直播信息
     */
    override fun invoke() {
        fragment.livingVm.queryNoticeLive()
    }

}
