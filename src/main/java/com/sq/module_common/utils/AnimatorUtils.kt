/*
 * Builds two kinds of view animation. Property animators are added to an AnimatorSet that the
 * caller supplies, and view-tween AnimationSets slide a view sideways. The duration set on an
 * AnimatorSet is applied to each of its children. Only setTranslationScaleAnimation2 starts its
 * set; the other methods return it for the caller to start or cancel. Slide-outs take 400 ms,
 * slide-ins take 250 ms, and fillAfter keeps the view at its end offset.
 */
package com.sq.module_common.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

object AnimatorUtils {
    //弹力动画
    fun setScaleAnimation(view: View?, animatorSet: AnimatorSet): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f)
        // The pulse loops until the set is cancelled.
        scaleX.repeatCount = ValueAnimator.INFINITE
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f, 1f)
        scaleY.repeatCount = ValueAnimator.INFINITE
        //两个动画同时执行
        animatorSet.duration = 1000
        animatorSet.playTogether(scaleX, scaleY)
        return animatorSet
    }

    // 向左移出隐藏
    fun moveToLeftGone(): AnimationSet {
        val animationset = AnimationSet(true)
        // Offsets are fractions of the view's own size: the view slides from 0 to -0.6, that is
        // 60% of its width to the left, and its vertical offset stays 0.
        val toleft = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -0.6f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        toleft.duration = 400
        // A tween does not move the real view, so without fillAfter the view would jump back to
        // its laid-out position when the animation ends.
        animationset.fillAfter = true
        animationset.addAnimation(toleft)
        return animationset
    }

    // 从左边回复显示
    fun moveToLeftVisible(): AnimationSet {
        val animationset = AnimationSet(true)
        // Reverses moveToLeftGone: the view starts 60% of its width to the left and returns to its
        // laid-out position.
        val toleft = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -0.6f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        toleft.duration = 250
        animationset.fillAfter = true
        animationset.addAnimation(toleft)
        return animationset
    }

    //向右移出隐藏
    fun moveToRightGone(distance: Float): AnimationSet {
        val animationSet = AnimationSet(true)
        // distance is a fraction of the view's width, so 1f moves the view right by one full
        // width.
        val toright = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, distance,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        toright.duration = 400
        animationSet.fillAfter = true
        animationSet.addAnimation(toright)
        return animationSet
    }

    //从右边回复显示
    fun moveToRightVisible(distance: Float): AnimationSet {
        val animationSet = AnimationSet(true)
        // Starts offset by distance widths and slides back to the laid-out position, mirroring
        // moveToRightGone.
        val toright = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, distance,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        toright.duration = 250
        animationSet.fillAfter = true
        animationSet.addAnimation(toright)
        return animationSet
    }


    //上移到父布局中部后放大缩回，结束时回调
    fun setTranslationScaleAnimation(
        view: View?,
        parentView: View,
        animatorSet: AnimatorSet,
        animationEnd: AnimationEnd
    ): AnimatorSet {
        // Ends at minus half the parent's height, with integer division done first, so a 301 px
        // parent gives -150f. The height is read now and is 0 if the parent has not been laid out.
        val translationAnim = ObjectAnimator.ofFloat(
            view, "translationY", 0f, -(parentView.height/2).toFloat()
        )
        val bigScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f, 1f)
        val bigScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 2f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f)
        animatorSet.duration = 1200
        // The rise and the fade-in run together, then both scale pulses run. Each child takes 1200
        // ms, so the whole set takes about 2.4 s.
        val builder = animatorSet.play(translationAnim)
        builder.before(bigScaleX)
        builder.before(bigScaleY)
        builder.with(alpha)
        // Animator also calls onAnimationEnd after a cancel, so AnimationEnd fires in that case
        // too.
        animatorSet.addListener(object : AnimatorListenerImpl() {
            override fun onAnimationEnd(animation: Animator?) {
                animationEnd.onAnimationEnd()
            }
        })
        return animatorSet
    }

    interface AnimationEnd {
        fun onAnimationEnd()
    }

    fun setTranslationScaleAnimation2(view: View?, parentView: View, animatorSet: AnimatorSet) {
        // Continues from where setTranslationScaleAnimation stops, at -height/2, up to -height
        // while the view fades to 0.3 alpha.
        val translationAnim = ObjectAnimator.ofFloat(
            view,
            "translationY",
            -(parentView.height/2).toFloat(),
            -parentView.height.toFloat()
        )
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f)
        animatorSet.duration = 800
        animatorSet.playTogether(translationAnim, alpha)
        animatorSet.start()
    }
}
