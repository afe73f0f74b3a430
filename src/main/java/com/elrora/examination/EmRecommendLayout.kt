/*
 * Fills a LinearLayout with one inflated card per Examination, showing its thumbnail, name, prices
 * and sold count. Tapping a card opens ExaminationDetailActivity for that item, and each call to
 * setRecommendList rebuilds the cards.
 */
package com.elrora.examination

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrora.common.entry.Examination
import com.elrora.common.ext.load
import com.elrora.examination.ui.ExaminationDetailActivity

class EmRecommendLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * An empty list returns early, so cards from an earlier call stay on screen. Otherwise all
     * children are removed first, so repeated calls replace the cards rather than append to them.
     */
    fun setRecommendList(list: ArrayList<Examination>) {
        if (list.isEmpty()) {
            return
        }
        removeAllViews()
        list.forEach {
            // attachToRoot is false, so the card itself comes back with this layout's params;
            // addView below attaches it.
            val view =
                LayoutInflater.from(context).inflate(R.layout.em_item_recommend, this as ViewGroup, false)
            val imageView = view.findViewById<ImageView>(R.id.iv_bg)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.load(it.thumbnail)
            view.setText(R.id.tv_name, it.name)
            view.setText(R.id.tv_price, "¥" + it.charge)
            view.setText(R.id.tv_origin_price, "原价：¥" + it.original_charge)
            view.setText(R.id.tv_sale, "已售：" + it.sold_num)

            this.addView(view)

            // The lambda names its view parameter _, so it still refers to the current
            // Examination. Each card therefore sends its own id, as a string under BUNDLE_ID.
            view.setOnClickListener { _ ->
                val intent = Intent(context, ExaminationDetailActivity::class.java)
                intent.putExtra("BUNDLE_ID", it.id.toString())
                context.startActivity(intent)
            }

        }
    }

    private fun View.setText(tvName: Int, name: String) {
        this.findViewById<TextView>(tvName).text = name

    }

}
