/*
 * Binds each home banner image with FIT_XY scaling, so the picture is stretched to fill the item
 * whatever its aspect ratio.
 */
package com.elrora.common.adapter

import android.widget.ImageView
import com.elrora.common.entry.HomeImage
import com.elrora.common.ext.load
import com.elrora.common.utils.ActivityUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter(list: List<HomeImage>) :
    BannerImageAdapter<HomeImage>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: HomeImage,
        position: Int,
        size: Int
    ) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        holder.imageView.load(data.banner)
        // Every slide opens the same health-check route, and neither position nor data affects
        // navigation, so all banners act alike.
        holder.imageView.setOnClickListener {
            ActivityUtil.jumpPageWithRouteNoParam("/home/health_check")
        }
    }
}
