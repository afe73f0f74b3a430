/*
 * Binds an Article into the common article row, showing its cover image, title and view count. A
 * tap anywhere on the row opens the article detail route with the article id.
 */
package com.elrora.common.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.library.YLCircleImageView
import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.R
import com.elrora.common.entry.Article
import com.elrora.common.ext.load

class CommonArticleHolder : SimpleHolder<Article>(R.layout.common_item_article) {

    override fun bindItem(item: ItemHelper, data: Article, payloads: MutableList<Any?>) {
        item.getViewById<YLCircleImageView>(R.id.iv_new_cover) {
            it.load(data.image)
        }
        item.setText(R.id.tv_title, data.title).setText(R.id.tv_view_count, data.views)

        // The id is sent under the BUNDLE_ID key, so the detail page has to read it back with that
        // same key.
        item.findViewById<View>(R.id.item).setOnClickListener {
            ARouter.getInstance().build("/home/doctor_article_detail")
                .withString("BUNDLE_ID", data.id).navigation()
        }
    }
}
