/*
 * Groups health check images: one top banner list plus three single HomeImage values.
 */
package com.elrora.common.entry

data class CheckBanners(val company_health_check_image:HomeImage,
                        val health_check_index_top_banner:List<HomeImage>,
                        val health_check_recommend_image:HomeImage,
                        val team_health_check_image:HomeImage)
