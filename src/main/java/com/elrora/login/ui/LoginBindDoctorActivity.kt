/*
 * Loads a server-provided message on a lifecycle-bound coroutine and renders it as HTML into the
 * tvRich text view. Inline images in that HTML are fetched as bitmaps with Glide and handed back
 * to HtmlText through its image-loader callback. A bundled avatar drawable serves as both the
 * placeholder and the error image. The toolbar back button closes the screen.
 */
package com.elrora.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrora.common.base.BaseDataBindingActivity
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.OrderPayEntry
import com.elrora.common.model.BaseRes
import com.elrora.common.net.RetrofitClient
import com.elrora.login.R
import com.elrora.login.databinding.LoginActivityRichBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText

@Route(path = "/login/bind_doc")
class LoginBindDoctorActivity :BaseDataBindingActivity<LoginActivityRichBinding>(){
    override fun getContentLayout(): Int = R.layout.login_activity_rich

    override fun getViewModel(): BaseViewModel =BaseViewModel()

    override fun setToolBarTitle() {
        mBinding.ilToolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ilToolbar.tvBarTitle.text = "绑定医生"
    }

    override fun initView()  {
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed before the response arrives.
        lifecycle.coroutineScope.launch {

            var response: BaseRes<OrderPayEntry<String>>
            try{

                // Any exception thrown here or while rendering is caught below and only printed,
                // so the text view then stays empty.
                response = RetrofitClient.getInstance().getBindDoctor()

                withContext(Dispatchers.Main) {
                    // Render the returned HTML message into the rich text view
                    HtmlText.from(response.responseData?.message ?: "")
                        .setImageLoader(object : HtmlImageLoader {
                            override fun loadImage(url: String?, callback: HtmlImageLoader.Callback?) {
                                loadImageForCallBack(url, callback)
                            }

                            override fun getDefaultDrawable(): Drawable {
                                return loadDefaultDrawable()
                            }

                            override fun getErrorDrawable(): Drawable {
                                return loadDefaultDrawable()
                            }

                            override fun fitWidth(): Boolean {
                                return true
                            }

                            // Images are scaled to the view's measured width at the moment
                            // HtmlText asks, so a view not yet measured reports 0 here.
                            override fun getMaxWidth(): Int {
                                return mBinding.tvRich.measuredWidth
                            }
                        })
                        .into(mBinding.tvRich)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun loadDefaultDrawable(): Drawable {
        // The non-null assertion means a missing drawable resource throws instead of returning
        // null.
        return ContextCompat.getDrawable(this@LoginBindDoctorActivity,R.drawable.common_icon_default_avatar)!!
    }

    /**
     * The Glide request is scoped to this activity, and only a successful load calls back; a null
     * callback means the bitmap is decoded but discarded.
     */
    private fun loadImageForCallBack(url: String?, callback: HtmlImageLoader.Callback?) {
        Glide.with(this@LoginBindDoctorActivity)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback?.onLoadComplete(resource)
                }

                // Nothing keeps a reference to the bitmap, so there is nothing to release when
                // Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Left empty because the content request already runs from initView.
     */
    override fun fetchData() {
    }
}
