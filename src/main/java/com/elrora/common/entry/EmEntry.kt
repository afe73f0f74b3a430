package com.elrora.common.entry

/**
 * 体检首页bean
 */
data class EmEntry(
        val banners: CheckBanners,
        val labels: ArrayList<EmLabel>,
        val recommends: Examination
)
