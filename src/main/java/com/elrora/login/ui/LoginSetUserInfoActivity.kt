/*
 * Collects profile details for a registration entry passed in through the launching intent, then
 * submits it through the view model. The nickname is prefilled from that entry. On submit, the
 * nickname, name, the date parsed from the date field's hint, the sex held by the view model and
 * the avatar widget's selection are copied into the entry before registerUser runs. The date and
 * region pickers write their results into field hints, and the region picker also stores the
 * district id on the entry. Avatar taps set isSelect flags across the avatar list and push the
 * list back to the widget, and picking a photo also starts an upload.
 */
package com.elrora.login.ui

import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.TimePickerView
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.dialog.DialogFactory
import com.elrora.common.entry.LoginAvatarAddEntry
import com.elrora.common.entry.LoginAvatarEntry
import com.elrora.common.entry.RegisterEntry
import com.elrora.common.ext.getDate
import com.elrora.common.ext.normalToast
import com.elrora.common.ext.selectImages
import com.elrora.common.ui.EmViewType
import com.elrora.common.ui.OnItemChildClickListener
import com.elrora.common.widget.NormalTabLayout
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivitySetUserInfoBinding
import com.elrora.login.viewmodel.LoginSetUserInfoViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * These values are passed to switchSetAvatar when the sex tab changes.
 */
const val FEMALE = 0
const val MALE = 1

class LoginSetUserInfoActivity : BaseDataBindingActivity<LoginActivitySetUserInfoBinding>(),
        View.OnClickListener, OnItemChildClickListener, NormalTabLayout.OnCheckChangeListener {

    private val userInfoViewModel: LoginSetUserInfoViewModel by viewModels()

    override fun getContentLayout(): Int =
            R.layout.login_activity_set_user_info

    override fun initView() {
        // Binds the view model to the layout so bound views can read its state.
        mBinding.model = userInfoViewModel
        //昵称
        mBinding.editNickname.setEditText(registerEntry?.nickName ?: "")
    }

    override fun setToolBarTitle() {
        super.setToolBarTitle()
        //返回按钮
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun fetchData() {
        userInfoViewModel.fetchData()
    }

    override fun addOnclick() {
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.selectAvatar.setOnItemClickListener(this)
        mBinding.tabSex.setOnCheckChangeListener(this)
        mBinding.selectDate.setOnClickListener(this)
        mBinding.selectAddress.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //注册用户
            R.id.tv_submit -> registerUser()
            //选择日期
            R.id.select_date -> showDatePicker()
            //选择地区
            R.id.select_address -> showAddressPicker()
        }
    }

    private fun registerUser() {
        val nickName = mBinding.editNickname.editText
        val name = mBinding.editName.editText
        val hint = mBinding.selectDate.hint
        // The date is read back from the hint text that showDatePicker overwrites, so the hint
        // doubles as the stored value.
        val date = getDate(hint)
        // If the intent carried no entry, nothing is copied and registerUser receives null.
        registerEntry?.let {
            it.nickName = nickName
            it.name = name
            it.date = date
            it.sex = userInfoViewModel.sex
            it.avatar = mBinding.selectAvatar.selectAvatar
        }
        userInfoViewModel.registerUser(registerEntry)
    }

    /**
     * Read lazily from the "BUNDLE" extra on first use, and null if that extra is absent.
     * registerUser and the region picker mutate this same instance, so a district chosen earlier
     * is still present at submit.
     */
    private val registerEntry: RegisterEntry? by lazy {
        intent?.extras?.getParcelable<RegisterEntry?>("BUNDLE")
    }

    private fun showDatePicker() {
        //创建选择器
        val timePicker = TimePickerView.Builder(this) { date: Date?, v: View? ->
            mBinding.selectDate.hint = SimpleDateFormat("yyyy年MM月dd日").format(date)
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build()
        //显示底部Dialog
        timePicker.show()
    }

    private fun showAddressPicker() {
        // The list is filled by fetchData; while it is empty, a toast replaces the picker.
        val cityData = userInfoViewModel.cityDataList
        //选择数据不能为空
        if (cityData.isEmpty()) {
            normalToast("请等待地区数据加载成功")
            return
        }
        //地区选择Dialog
        DialogFactory.showCityPickerDialog(this, cityData,) {
            // The hint only shows the place; the district id is what gets submitted.
            mBinding.selectAddress.hint = "${it.province}-${it.city}-${it.area}"
            registerEntry?.districtId = it.id
        }
    }

    override fun getViewModel(): BaseViewModel =
            userInfoViewModel

    override fun onItemClick(v: View, position: Int) {
        val data = mBinding.selectAvatar.getData()
        // Ignores taps while the widget has no avatar data.
        if (data.isNullOrEmpty()) return
        when (v.id) {
            //添加图片操作
            R.id.iv_add -> {
                addAvatar(data, position)
            }
            //选择默认图片
            R.id.iv_avatar -> {
                selectDefaultAvatar(data, position)
            }
        }
    }

    override fun onChange(value: String, index: Int) {
        // Only the "男" and "女" labels change the avatar set; any other label is ignored.
        if (value == "男") {
            userInfoViewModel.switchSetAvatar(MALE)
        } else if (value == "女") {
            userInfoViewModel.switchSetAvatar(FEMALE)
        }
    }

    private fun selectDefaultAvatar(
            dataList: MutableList<EmViewType>,
            position: Int
    ) {
        // Only the tapped preset ends up selected, and the add tile is cleared, so one avatar is
        // selected at a time.
        dataList.forEachIndexed { index, commViewType ->
            if (commViewType is LoginAvatarEntry) {
                commViewType.isSelect = index == position
            } else if (commViewType is LoginAvatarAddEntry) {
                commViewType.isSelect = false
            }
        }
        mBinding.selectAvatar.setAvatarData(dataList)
    }

    private fun addAvatar(dataList: MutableList<EmViewType>, position: Int) {
        // The cast relies on iv_add appearing only on the add tile. The tile cycles: empty opens
        // the picker, filled and unselected becomes selected, filled and selected opens the picker
        // again.
        val commViewType = dataList[position] as LoginAvatarAddEntry
        //如果图片为空，直接选择图片
        if (commViewType.avatar.isEmpty()) {
            selectAvatar(dataList)
        } else if (!commViewType.isSelect) {
            //如果已经加载过图片，第二次点击"+",
            //修改添加图片的IconBean的isSelect = true，其他的状态修改为false
            selectCurrentImage(dataList)
        } else {
            //第三次点击，如果当前为选中状态,重新选择图片
            selectAvatar(dataList)
        }
    }

    private fun selectCurrentImage(dataList: MutableList<EmViewType>) {
        // Marks the add tile as the chosen avatar and clears every preset.
        dataList.forEachIndexed { _, commViewType ->
            if (commViewType is LoginAvatarEntry) {
                commViewType.isSelect = false
            } else if (commViewType is LoginAvatarAddEntry) {
                commViewType.isSelect = true
            }
        }
        mBinding.selectAvatar.setAvatarData(dataList)
    }

    private fun selectAvatar(dataList: MutableList<EmViewType>) {
        // Limits the picker to one image; the callback uses the first returned path.
        selectImages(this, max = 1) {
            dataList.forEach { commViewType ->
                if (commViewType is LoginAvatarEntry) {
                    commViewType.isSelect = false
                } else if (commViewType is LoginAvatarAddEntry) {
                    commViewType.isSelect = true
                    commViewType.avatar = it.first().path
                    // The upload runs only for the add tile, and its path is also kept for
                    // display.
                    userInfoViewModel.uploadImage(it.first().path)
                }
            }
            mBinding.selectAvatar.setAvatarData(dataList)
        }
    }
}
