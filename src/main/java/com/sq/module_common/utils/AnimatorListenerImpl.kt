package com.sq.module_common.utils

import android.animation.Animator

/**
 * Empty callbacks, so subclasses override only the events they need.
 */
open class AnimatorListenerImpl: Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator?) {
    }

    override fun onAnimationEnd(p0: Animator?) {
    }

    override fun onAnimationCancel(p0: Animator?) {
    }

    override fun onAnimationStart(p0: Animator?) {
    }
}
