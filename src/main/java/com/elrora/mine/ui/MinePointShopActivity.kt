/*
 * Shows the point shop page: initView fetches an HTML message from the article-shop endpoint and
 * renders it into tvRich through HtmlText. Inline images in that HTML are loaded by Glide through
 * an HtmlImageLoader whose loadImage routes to loadImageForCallBack, and loadDefaultDrawable
 * supplies both the placeholder and the error image. The coroutine and the Glide loads are tied to
 * this activity's lifecycle, so they stop when the screen is destroyed.
 */
package com.elrora.mine.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.net.RetrofitClient
import com.elrora.mine.R
import com.elrora.mine.databinding.MinePointShopBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText

//积分商城
class MinePointShopActivity : BaseDataBindingActivity<MinePointShopBinding>() {
    override fun getContentLayout(): Int {
        return R.layout.mine_point_shop
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener { finish() }
        mBinding.ilToolbar.tvBarTitle.setText("积分商城")
    }

    override fun fetchData() {

    }

    override fun initView() {
        // The coroutine runs in the lifecycle scope, so it is cancelled on destroy. Any exception
        // from the network call or the rendering is caught below and only printed, which leaves
        // tvRich unchanged.
        lifecycle.coroutineScope.launch {
            try {
                val res = RetrofitClient.getInstance().getArticleShop()
                withContext(Dispatchers.Main) {
                    // A null responseData or message renders an empty string instead of failing.
                    HtmlText.from(res.responseData?.message ?: "")
                        .setImageLoader(object : HtmlImageLoader {
                            // Images are capped at tvRich's measured width, read at the moment
                            // HtmlText asks for it.
                            override fun getMaxWidth(): Int  = mBinding.tvRich.measuredWidth


                            override fun getErrorDrawable(): Drawable? = loadDefaultDrawable()

                            override fun getDefaultDrawable(): Drawable? = loadDefaultDrawable()

                            override fun loadImage(p0: String?, p1: HtmlImageLoader.Callback?) {
                                loadImageForCallBack(p0, p1)
                            }

                            override fun fitWidth(): Boolean {
                                return true
                            }
                        })
                        .into(mBinding.tvRich)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun loadDefaultDrawable():Drawable{
        return ContextCompat.getDrawable(
            this@MinePointShopActivity, R.drawable.common_icon_default_avatar
        )!!
    }

    fun loadImageForCallBack(p0: String?, p1: HtmlImageLoader.Callback?){
        var target = object: CustomTarget<Bitmap?>(){
            // Hands the decoded bitmap to HtmlText's callback. With a null callback the bitmap is
            // dropped.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                p1?.onLoadComplete(resource)
            }

            // The target keeps no reference to the bitmap beyond the callback, so there is nothing
            // to release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }

        // Glide.with(activity) ties the load to this activity's lifecycle. p0 is the image source
        // string taken from the HTML.
        Glide.with(this@MinePointShopActivity)
            .asBitmap()
            .load(p0)
            .into(target!!)
    }



}
