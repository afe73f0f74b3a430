/*
 * Shows a user's orders of one kind in five tabs and reacts to order clicks sent over the event
 * bus. The intent's BUNDLE_TYPE picks the order kind, defaulting to "3", and sets the third tab
 * label, the toolbar title and every page. BUNDLE_ID is passed unchanged to each page.
 * PagerAdapter builds one MineOrderFragment per tab with a status filter, so its order must match
 * getTabBarTextList. fetchData registers two lifecycle-bound observers: one opens payment or a
 * report viewer, the other asks to confirm deletion or cancellation through MineOrderViewModel.
 */
package com.elrora.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.elrora.common.base.BaseTabActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.MineOrderEntry
import com.elrora.common.entry.OrderResultEntry
import com.elrora.common.ext.i
import com.elrora.common.ext.load
import com.elrora.common.ext.tofloat
import com.elrora.common.utils.ActivityUtil
import com.elrora.mine.viewmodel.MineOrderViewModel
import java.io.File

@Route(path = "/mine/mine_order")
class MineOrderActivity : BaseTabActivity() {
    private val orderViewModel: MineOrderViewModel by viewModels<MineOrderViewModel>()
    /**
     * If the extras or the key are missing, this falls back to "3", so a launch without a type
     * behaves as the "3" kind.
     */
    private val type: String by lazy {
        intent.extras?.getString("BUNDLE_TYPE") ?: "3"
    }
    private val id: String by lazy {
        intent.extras?.getString("BUNDLE_ID") ?: ""
    }

    /**
     * The labels match the PagerAdapter filters by index: all (""), "1", "3", "8" and "6". Only
     * the third label changes with type.
     */
    override fun getTabBarTextList(): ArrayList<String> {
        return arrayListOf("全部","待支付", getTypeText(type), "已取消", "已完成")
    }

    /**
     * Any type other than "2", "3" or "4", including "1", gets the else label.
     */
    private fun getTypeText(type: String): String {
        return when(type){
            "2" -> "待住院"
            "3" -> "待体检"
            "4" -> "待诊疗"
            else -> "待检查"
        }
    }

    private  fun getTypeTextTitle(type: String): String {
        return when(type){
            "2" -> "住院单"
            "3" -> "体检单"
            "4" -> "诊疗单"
            else -> "检查单"
        }
    }

    override fun orderPagerAdapter(): FragmentStateAdapter = PagerAdapter(this,type,id)

    override fun fetchData() {
        // Unpaid orders open the pay page; status "6" orders show their report images
        LiveEventBus.get("EVENT_ORDER_CLICK_HANDLE", MineOrderEntry::class.java)
            .observe(this) {
                // A completed order ("6") shows its report even if its pay_status is still "1".
                if (it.status != "6" && it.pay_status == "1"){
                    val bundle = Bundle()
                    // Unlike getTypeTextTitle, this maps "1" explicitly and gives unknown types
                    // their own fallback label. For unknown types, the pay page name can therefore
                    // differ from the toolbar title.
                    val orderTypeName = when(type){
                        "1" -> "检查单"
                        "3" -> "体检单"
                        "4" -> "诊疗单"
                        "2" -> "住院单"
                        else -> "其他单"
                    }

                    // The order summary goes to the pay page as a Parcelable under BUNDLE_ID, the
                    // same key this activity reads its own id from.
                    bundle.putParcelable(
                        "BUNDLE_ID",
                        OrderResultEntry(
                            it.order_id,
                            it.order_no,
                            it.create_time,
                            it.hospital_name,
                            orderTypeName,
                            it.payment_options,
                            (it.charge).tofloat()
                        )
                    )
                    ActivityUtil.jumpPageWithRouteParam("/common/pay_order", bundle)
                    i("申请打开")
                }else if (it.status == "6"){
                    XPopup.Builder(this)
                        .asImageViewer(null, it.report, false,
                            -1, -1, -1, false, Color.BLACK, object : XPopupImageLoader {
                                override fun loadImage(
                                    position: Int,
                                    uri: Any,
                                    imageView: ImageView
                                ) {
                                    // Report entries that are not Strings leave the ImageView
                                    // empty.
                                    if (uri is String){
                                        imageView.load(uri)
                                    }
                                }

                                // Returning null means the viewer gets no local file for any
                                // image.
                                override fun getImageFile(context: Context, uri: Any): File? {
                                   return null
                                }
                            }).show()

                }

            }
        // Delete finished/cancelled orders, cancel pending ones after confirmation
        LiveEventBus.get("EVENT_ORDER_CLICK_HANDLE2", MineOrderEntry::class.java)
            .observe(this) {
                // Null payloads are dropped before any status check.
                it ?: return@observe
                // The delete branch is checked first, so an order with status "6" or "8" is
                // offered deletion even when its pay_status is "1". For example, status "8" with
                // pay_status "1" opens the delete dialog.
                if (it.status == "6" || it.status == "8"){
                    XPopup.Builder(this)
                        .asConfirm("提示", "确认删除该订单吗？") {
                            // This runs only after the user confirms, and the order is identified
                            // by order_no, not order_id.
                            orderViewModel.deleteOrder(it.order_no)
                        }.show()

                }else  if (it.pay_status == "1" || it.status == "5"){
                    XPopup.Builder(this)
                        .asConfirm("提示", "确认取消该订单吗？") {
                            orderViewModel.cancelOrder(it.order_no)
                        }.show()

                }
            }
    }

    override fun setToolBar(title: String) {
        // The passed title is ignored, and the toolbar always shows the type's title. For example,
        // type "2" gives "住院单".
        super.setToolBar(getTypeTextTitle(type))
    }

    override fun getViewModel(): BaseViewModel = BaseViewModel()
    class PagerAdapter(fragmentActivity: FragmentActivity,type:String,id:String) : FragmentStateAdapter(fragmentActivity) {
        // All five fragments are created once, when the adapter is built, and createFragment
        // returns these same instances by position.
        private val fragmentList = listOf(
            MineOrderFragment.newInstance(type,"",id),
            MineOrderFragment.newInstance(type,"1",id),
            MineOrderFragment.newInstance(type,"3",id),
            MineOrderFragment.newInstance(type,"8",id),
            MineOrderFragment.newInstance(type,"6",id),
        )

        // The count is fixed at five, matching the five tab labels.
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
