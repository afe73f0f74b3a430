/*
 * Shows one hospital's details, reached through the "/hospital/hospital_detail" route with the id
 * in the "BUNDLE_ID" extra. fetchData asks HospitalDetailViewModel to load, and the LiveData
 * observers in subscribeUI then fill the cover, level, hours, an AMap marker, the doctor list and
 * the photo wall. The toolbar star icon toggles favorite state through the view model. The
 * isCollent value feeds both the icon and the result dialog shown on "EVENT_COLLECT_RESULT". The
 * embedded MapView gets each lifecycle callback forwarded, and this class also serves as the map's
 * info-window adapter.
 */
package com.elrora.hospital.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.CollentResultDialogFragment
import com.elrora.common.ext.load
import com.elrora.common.ext.normalToast
import com.elrora.common.utils.ViewUtil
import com.elrora.hospital.databinding.HospitalActivityDetailBinding
import com.elrora.hospital.viewmodel.HospitalDetailViewModel

@Route(path = "/hospital/hospital_detail")
class HospitalDetailActivity : BaseDataBindingActivity<HospitalActivityDetailBinding>() ,
        AMap.InfoWindowAdapter{


    private val hospitalViewModel by viewModels<HospitalDetailViewModel>()
    /**
     * starIcon is assigned in setRightIcons and read by the isCollent observer, so it must be set
     * before isCollent first emits, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var starIcon: ImageView
    private var editIcon: ImageView? = null
    /**
     * This resolves to an empty string when the extra is missing, and fetchData relies on that to
     * skip loading.
     */
    internal val id by lazy {
        intent?.getStringExtra("BUNDLE_ID")?:"" }

    override fun getContentLayout(): Int = com.elrora.hospital.R.layout.hospital_activity_detail

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.text = "医院详情"
    }

    override fun getViewModel(): BaseViewModel = hospitalViewModel

    override fun initView() {
        mBinding.model = hospitalViewModel
        mBinding.map.map.setInfoWindowAdapter(this)
    }

    /**
     * The AMap MapView needs onCreate, onResume, onPause, onSaveInstanceState and onDestroy
     * forwarded from the activity to manage its rendering resources.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.map.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.map.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun setRightIcons() {
        // The !! makes a null return from createToolBarView throw here.
        starIcon = ViewUtil.createToolBarView(
                this,
                com.elrora.hospital.R.drawable.base_icon_star
        ) {
            // A not-yet-loaded isCollent (null) counts as not favorite, so the first tap sends a
            // favorite request.
            val isFavorite = hospitalViewModel.isCollent.value?: false
            handleCollection(isFavorite)
        }!!
    }

    private fun handleCollection(isFavorite: Boolean) {
        if (!isFavorite) {
            hospitalViewModel.favoriteHospital(id)
        } else {
            hospitalViewModel.favoriteHospitalCancel(id)
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Each hospital emission adds a new marker and shows its info window.
        hospitalViewModel.hospital.observe(this) {
            mBinding.ivHospitalCover.load(it.thumbnail)
            mBinding.tvHospitalDegree.text = it.level
            mBinding.tvHospitalTime.text =
                "上午${it.am_work_time} 下午${it.pm_work_time}"
            hospitalViewModel.isCollent.value = it.favorite

            // The camera centres 0.005 degrees of latitude north of the hospital at zoom 14, so
            // the marker sits below the middle of the map and leaves room above it for the info
            // window.
            mBinding.map.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude + 0.005,
                        it.longitude
                    ), 14f
                )
            )
            val destination = LatLng(it.latitude, it.longitude)
            val marker = mBinding.map.map.addMarker(
                MarkerOptions().position(destination)
                    .title(it.name)
                    .snippet("DefaultMarker")
            )
            marker.showInfoWindow()
        }
        // An empty list hides the whole doctor section. A later non-empty list fills the view but
        // does not make the section visible again.
        hospitalViewModel.doctor.observe(this) {
            mBinding.suggestDoctor.setDoctorList(it)
            if (it.size == 0) {
                mBinding.llDoctor.visibility = View.GONE
            }
        }
        // The photo section is hidden for both null and empty lists.
        hospitalViewModel.photo.observe(this) {
            if (it == null || it.size == 0) {
                mBinding.llPhoto.visibility = View.GONE
            } else {
                mBinding.photoWall.setPhotoList(it)
            }
        }
        hospitalViewModel.isCollent.observe(this) {
            starIcon.setImageResource(
                if (it) com.elrora.hospital.R.drawable.base_icon_star_ok else com.elrora.hospital.R.drawable.base_icon_star
            )
        }
        // The dialog text depends on isCollent at the moment the event arrives, with true giving
        // "COLLENT_OK" and false or null giving "COLLENT_CANCLE".
        LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").observe(this) {
            collectionResult(hospitalViewModel.isCollent.value == true)
        }
    }

    private fun collectionResult(isFavorite: Boolean) {
        val dialogFragment = CollentResultDialogFragment.newInstance()
        dialogFragment.resultState =
            if (isFavorite) "COLLENT_OK" else "COLLENT_CANCLE"
        dialogFragment.show(supportFragmentManager, CollentResultDialogFragment.javaClass.simpleName)
    }

    override fun addOnclick() {
        super.addOnclick()
        mBinding.tvCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", hospitalViewModel.hospital.value?.website)
            clipboard.setPrimaryClip(clip)
            normalToast("复制成功")
        }
        // This passes the same hospital id on under the same "BUNDLE_ID" key that this activity
        // reads.
        mBinding.tvViewMore.setOnClickListener {
            val intent = Intent(this, HospitalDoctorListActivity::class.java)
            intent.putExtra("BUNDLE_ID", id)
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Despite its name, getHospitalLevel is what this screen calls with the hospital id to start
     * loading.
     */
    override fun fetchData(): Unit {
        if (id.isNotEmpty()) {
            hospitalViewModel.getHospitalLevel(id)
        } else {
            normalToast("医院id不能为空")
        }
    }

    /**
     * The marker argument is ignored, so any marker's window shows the currently loaded hospital's
     * name and address. When no hospital has loaded yet, both text views get null text.
     */
    override fun getInfoWindow(marker: Marker): View {
        val infoWindow =
            LayoutInflater.from(
                this
            ).inflate(com.elrora.hospital.R.layout.view_map_info, null)
        val tvName = infoWindow.findViewById<TextView>(com.elrora.hospital.R.id.tv_name)
        val tvDesc = infoWindow.findViewById<TextView>(com.elrora.hospital.R.id.tv_desc)
        tvName.text = hospitalViewModel.hospital.value?.name
        tvDesc.text = hospitalViewModel.hospital.value?.address
        return infoWindow
    }

    /**
     * This builds the same view as getInfoWindow from the same hospital fields.
     */
    override fun getInfoContents(marker: Marker): View {
        val infoWindow =
            LayoutInflater.from(
                this
            ).inflate(com.elrora.hospital.R.layout.view_map_info, null)
        val tvName = infoWindow.findViewById<TextView>(com.elrora.hospital.R.id.tv_name)
        val tvDesc = infoWindow.findViewById<TextView>(com.elrora.hospital.R.id.tv_desc)
        tvName.text = hospitalViewModel.hospital.value?.name
        tvDesc.text = hospitalViewModel.hospital.value?.address
        return infoWindow
    }

}
