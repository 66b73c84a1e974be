/*
 * Builds 100 ms show animations that translate a popup's view, using the razerdp AnimationHelper.
 * The get* functions take no arguments and call the matching builder with its default duration.
 */
package com.brarelia.live.pop.popup

import android.view.animation.Animation

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

object PopupAnimation {
    fun getFromTopToBottom(): Animation {
        return fromTopToBottom()
    }

    fun getFromBottomToTop(): Animation {
        return fromBottomToTop()
    }

    fun getFromLeftToRight(): Animation {
        return fromLeftToRight()
    }

    fun getFromRightToLeft(): Animation {
        return fromRightToLeft()
    }

    /**
     * The four builders differ only in the translation direction and in whether it is set with
     * from or to. duration is passed straight to TranslationConfig, in milliseconds.
     */
    fun fromBottomToTop(duration: Long = 100L): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(duration))
            .toShow()
    }

    fun fromTopToBottom(duration: Long = 100L): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(duration))
            .toShow()
    }

    fun fromLeftToRight(duration: Long = 100L): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.RIGHT).duration(duration))
            .toShow()
    }

    fun fromRightToLeft(duration: Long = 100L): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.RIGHT).duration(duration))
            .toShow()
    }
}
