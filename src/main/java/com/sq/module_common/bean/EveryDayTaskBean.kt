package com.sq.module_common.bean

/**
 * A daily task: its icon, name and reward, whether it is done, and the link that starts it.
 */
data class EveryDayTaskBean(
    val icon: String?,
    val taskName: String?,
    val rewardName: String?,
    val isComplete: Boolean,
    val linkUrl: String
)
