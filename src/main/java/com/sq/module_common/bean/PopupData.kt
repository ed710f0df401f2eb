package com.sq.module_common.bean

/**
 * A popup ad for a scene: shown when isShow, a picture that opens linkUrl (by openType) when tapped.
 */
data class PopupData(
    val isShow: Boolean,
    val picUrl: String?,
    val linkUrl: String?,
    val title: String?,
    val openType: Int
)
