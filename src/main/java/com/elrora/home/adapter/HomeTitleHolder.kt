/*
 * Binds a section title row. Its header comes from the entry, and tv_view_more is shown only when
 * hasMore is true. A non-empty payload list replaces the header with the first payload's text.
 */
package com.elrora.home.adapter

import com.whitedove.paging.adapter.ItemHelper
import com.whitedove.paging.simple.SimpleHolder
import com.elrora.common.entry.HomeTitleEntry
import com.elrora.home.R

class HomeTitleHolder :
    SimpleHolder<HomeTitleEntry>(R.layout.home_item_title) {

    override fun bindItem(item: ItemHelper, data: HomeTitleEntry, payloads: List<Any>?) {
        item
            .setText(R.id.tv_header, data.text)
            .setVisibleOrGone(R.id.tv_view_more) { data.hasMore }
        // With no payloads, the header keeps data.text.
        if (payloads.isNullOrEmpty()) return
        val o = payloads.first()
        // For example, payloads ["Nearby"] set the header to "Nearby" and leave the view-more
        // state as bound above.
        item.setText(R.id.tv_header, o.toString())
    }
}
