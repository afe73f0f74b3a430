/*
 * Shows a banner whose pages are lists of RecommendHospitals, each page drawn into three fixed
 * slots of one inflated layout. onCreateHolder inflates home_item_hospital into a
 * BannerViewHolder, and onBindView casts the holder back and passes one page's list to bind. bind
 * first resets every slot, then fills slots by list index: it loads each thumbnail and wires a tap
 * that routes to the hospital detail screen with the hospital id. Holders are reused across pages,
 * so the reset is what stops a shorter page from still showing an earlier page's hospitals.
 */
package com.elrora.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.youth.banner.adapter.BannerAdapter
import com.elrora.common.entry.RecommendHospitals
import com.elrora.common.ext.load
import com.elrora.home.R

/**
 * Each element of list is one banner page, and onBindView receives one of these page lists at a
 * time.
 */
class GridBannerAdapter(list: ArrayList<ArrayList<RecommendHospitals>>) :
        BannerAdapter<ArrayList<RecommendHospitals>, RecyclerView.ViewHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so the banner attaches the view itself. The layout must contain
        // all nine ids the holder looks up, or the non-null properties fail when the holder is
        // created.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item_hospital, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: ArrayList<RecommendHospitals>, position: Int, size: Int) {
        // This cast holds only because onCreateHolder returns nothing but BannerViewHolder; any
        // other holder type would throw ClassCastException here.
        val viewHolder = holder as BannerViewHolder
        viewHolder.bind(data)
    }


    /**
     * Slot n is made of ivCoverN, viewBgN and tvHospitalN, all looked up once when the holder is
     * created.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivCover1: ImageView = view.findViewById(R.id.iv_hospital_1)
        private val ivCover2: ImageView = view.findViewById(R.id.iv_hospital_2)
        private val ivCover3: ImageView = view.findViewById(R.id.iv_hospital_3)

        private val viewBg1 :View = view.findViewById(R.id.view_bg_1)
        private val viewBg2 :View = view.findViewById(R.id.view_bg_2)
        private val viewBg3 :View = view.findViewById(R.id.view_bg_3)

        private val tvHospital1 :TextView = view.findViewById(R.id.tv_hospital_1)
        private val tvHospital2 :TextView = view.findViewById(R.id.tv_hospital_2)
        private val tvHospital3 :TextView = view.findViewById(R.id.tv_hospital_3)

        fun bind(data: ArrayList<RecommendHospitals>) {
            // INVISIBLE rather than GONE keeps each slot's space, so the slots keep their
            // positions when a page has fewer than three hospitals.
            listOf(ivCover1, ivCover2, ivCover3, viewBg1, viewBg2, viewBg3).forEach { it.visibility = View.INVISIBLE }
            // Clearing listeners means a slot left over from an earlier page carries no stale
            // hospital id.
            listOf(ivCover1, ivCover2, ivCover3).forEach { it.setOnClickListener(null) }
            // Labels stay visible and are only emptied, unlike the covers and backgrounds.
            listOf(tvHospital1, tvHospital2, tvHospital3).forEach { it.text = "" }
            // An empty page binds nothing, so all three slots stay cleared.
            if (data.isNotEmpty()){
                // Each page shows up to three hospitals, one per slot
                data.forEachIndexed { i, hospitals ->
                    when(i){
                        // The list index picks the slot. An index above 2 matches no branch, so a
                        // page of five shows only its first three, while a page of two leaves the
                        // third slot invisible and blank from the reset.
                        0 -> {
                            ivCover1.visibility = View.VISIBLE
                            viewBg1.visibility = View.VISIBLE
                            tvHospital1.text = hospitals.name
                            ivCover1.load(hospitals.thumbnail, isCenterCrop = true)
                            ivCover1.setOnClickListener {
                                // The lambda captures this hospital, so a tap routes with the id
                                // bound most recently. The id goes as a string under BUNDLE_ID.
                                ARouter.getInstance()
                                        .build("/hospital/hospital_detail")
                                        .withString("BUNDLE_ID", "${hospitals.id}")
                                        .navigation()
                            }
                        }
                        // Same steps as index 0, for the second cover, background and label.
                        1 -> {
                            ivCover2.visibility = View.VISIBLE
                            viewBg2.visibility = View.VISIBLE
                            tvHospital2.text = hospitals.name
                            ivCover2.load(hospitals.thumbnail, isCenterCrop = true)
                            ivCover2.setOnClickListener {
                                ARouter.getInstance()
                                        .build("/hospital/hospital_detail")
                                        .withString("BUNDLE_ID", "${hospitals.id}")
                                        .navigation()
                            }
                        }
                        // Same steps again, for the third and last slot.
                        2 -> {
                            ivCover3.visibility = View.VISIBLE
                            viewBg3.visibility = View.VISIBLE
                            tvHospital3.text = hospitals.name
                            ivCover3.load(hospitals.thumbnail, isCenterCrop = true)
                            ivCover3.setOnClickListener {
                                ARouter.getInstance()
                                        .build("/hospital/hospital_detail")
                                        .withString("BUNDLE_ID", "${hospitals.id}")
                                        .navigation()
                            }
                        }
                    }
                }
            }
        }
    }
}
