/*
 * Three actions an implementer performs on one PlayBackEntity, each given the entity itself.
 */
package com.brarelia.live2.feature.playback

import com.brarelia.data.live.PlayBackEntity

interface IPlayBackAction {

    fun playBack(entity: PlayBackEntity)

    fun updateTopStick(entity:PlayBackEntity)

    fun deletePlayBack(entity:PlayBackEntity)
}
