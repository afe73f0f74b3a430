/*
 * Groups index banner image lists and single images, all as HomeImage values.
 */
package com.elrora.common.entry

data class Banners(val index_banner:List<HomeImage>,
                   val index_health_check_banner:List<HomeImage>,
                   val index_shopping_mall_image:HomeImage,
                   val index_team_check_image:HomeImage)
