package com.sq.module_common.bean

/**
 * One banner slide: its picture, and the page that a tap opens (openType, linkUrl, title).
 */
data class BannerData(
    val picUrl: String,
    val openType: Int,
    val linkUrl: String?,
    val title: String?
)
