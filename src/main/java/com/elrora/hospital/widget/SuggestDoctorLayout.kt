/*
 * Builds one card per DoctorEntry by inflating R.layout.hospital_item_doctor. Each card gets the
 * entry's face loaded into the avatar view, and its name, hospital_name, title and skillful shown
 * in four TextViews. Tapping a card routes through ARouter to /hospital/hospital_doctor_detail,
 * with the entry's id under BUNDLE_ID. setDoctorList uses the same copy-and-compare guard as the
 * photo wall: an equal list with children already present is ignored. Any other non-empty list
 * clears the layout and rebuilds the cards in list order.
 */
package com.elrora.hospital.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elrora.common.entry.DoctorEntry
import com.elrora.common.ext.getDp
import com.elrora.common.ext.load
import com.elrora.hospital.R
import java.util.ArrayList

/**
 * 推荐医生
 */
class SuggestDoctorLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Copy of the last bound list. The equality check compares elements with DoctorEntry.equals,
     * so whether two lists match depends on how DoctorEntry defines equality.
     */
    private var shownList: List<DoctorEntry> = emptyList()

    fun setDoctorList(list: ArrayList<DoctorEntry>) {
        if (list.isNullOrEmpty()) {
            // An empty list keeps the current cards instead of clearing them.
            return
        }
        // A list equal to the one already shown is ignored; any other list is rebound.
        if (childCount > 0 && list == shownList) {
            return
        }
        // Stored before the views are rebuilt, so the next call compares against this snapshot and
        // not against the caller's mutable ArrayList.
        shownList = list.toList()
        //先删除
        removeAllViews()

        //添加list对应的count个item,给item填充数据
        list.forEach { data ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.hospital_item_doctor, this, false)
            // The inflater is given this layout as parent but attachToRoot false, so the card is
            // not added yet. The params set here replace whatever the item XML declared, before
            // addView attaches the card.
            view.layoutParams = generateLayoutParams()

            val ivDoctorAvatar =
                view.findViewById<ImageView>(R.id.iv_doctor_avatar)
            val tvDoctorName =
                view.findViewById<TextView>(R.id.tv_doctor_name)
            val tvDoctorHospital =
                view.findViewById<TextView>(R.id.tv_doctor_hospital)
            val tvDoctorTitle =
                view.findViewById<TextView>(R.id.tv_doctor_title)
            val tvDoctorSubject =
                view.findViewById<TextView>(R.id.tv_doctor_subject)

            //加载图片
            ivDoctorAvatar.load(data.face, R.drawable.common_icon_default_avatar)
            tvDoctorName.text = data.name
            tvDoctorHospital.text = data.hospital_name
            tvDoctorTitle.text = data.title
            tvDoctorSubject.text = data.skillful

            // The lambda captures this iteration's data, so each card opens its own doctor's id.
            // greenChannel makes ARouter skip its interceptors for this jump.
            view.setOnClickListener {
                ARouter.getInstance().build("/hospital/hospital_doctor_detail").greenChannel()
                    .withString("BUNDLE_ID", data.id).navigation()
            }
            // Cards are added in the order of the list, so the first entry appears first.
            addView(view)
        }

    }

    /**
     * Each card is getDp(120) by getDp(180) with a start margin of getDp(10).
     */
    private fun generateLayoutParams(): LayoutParams {
        return LayoutParams(getDp(120), getDp(180))
            .apply {
                marginStart = getDp(10)
            }
    }
}
