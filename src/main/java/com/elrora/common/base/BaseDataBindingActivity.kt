/*
 * Base activity that inflates a data-binding layout, fills ARouter-injected fields, attaches the
 * view model to the activity lifecycle, then runs the setup hooks in a fixed order. The view
 * model's state LiveData drives onLoading, onSuccess and onError. Its keyboard and finish LiveData
 * hide the keyboard or end the screen. A loading popup is kept so a later cancel can dismiss it.
 * Each resource lookup scales density to a 375dp-wide design.
 */
package com.elrora.common.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.elrora.common.R
import com.elrora.common.ext.normalToast
import com.elrora.common.net.ErrorState
import com.elrora.common.net.LoadingState
import com.elrora.common.net.SuccessState
import com.elrora.common.ui.UiListener

import me.jessyan.autosize.AutoSizeCompat

import retrofit2.HttpException

abstract class BaseDataBindingActivity<T : ViewDataBinding> : AppCompatActivity(), UiListener {
    abstract fun getViewModel(): BaseViewModel

    @get:JvmName("binding") lateinit var mBinding: T
    fun getMBinding(): T = mBinding
    private var dailog: BasePopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates the layout and installs it as the content. The lifecycle owner
        // lets LiveData bound in the layout refresh the views.
        mBinding = DataBindingUtil.setContentView(this, getContentLayout())
        mBinding?.lifecycleOwner = this
        // Injection comes before the hooks, so routed extras are already in fields when initView
        // or fetchData reads them.
        ARouter.getInstance().inject(this);
        lifecycle.addObserver(getViewModel())
        // The state observer is registered before fetchData. If any hook throws, the hooks after
        // it are skipped and the exception is only printed.
        try {
            initViewModelAction()
            initView()
            addOnclick()
            fetchData()
            subscribeUI()
            setToolBarTitle()
            setRightIcons()
            setStatusBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * An HttpException with code 401 calls goLoginActivity. Every error, 401 or not, also has its
      * stack trace printed.
      */
     open fun onError(e: Throwable) {
        if (e is HttpException) {
            when (e.code()) {
                401 -> {
                    goLoginActivity()
                }
            }
        }
        e.printStackTrace()
    }

    abstract fun fetchData()

    abstract fun initView()



    open fun addOnclick() {}
     open  fun onLoading(){}
     open fun onSuccess(){}

    /**
     * A false keyboard value hides the soft keyboard and a true finish value calls finishRequest.
     * Subclasses that override this must call super to keep both.
     */
    open fun subscribeUI() {
        getViewModel().keyboardLiveData.observe(this, Observer {
            if (!it)
                hideSoftKeyboard(this)
        })
        getViewModel().mFinishLiveData.observe(this, Observer {
            if (it)
                finishRequest()
        })

    }
    private fun goLoginActivity() {
    }

    open  fun finishRequest(){
        finish()
    }

    private fun initViewModelAction() {
        getViewModel().mStateLiveData.observe(this, Observer { event ->
            when (event) {
                // LoadingState and SuccessState are matched by equality; ErrorState is matched by
                // type and carries the exception.
                LoadingState -> onLoading()
                SuccessState -> onSuccess()
                is ErrorState -> onError(event.exception)
            }
        })
    }
    fun hideSoftKeyboard(activity: AppCompatActivity) {
        val view = activity.currentFocus
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view.
        if (view != null) {
            val  inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
    open fun setStatusBar() {
        // White status bar with dark icons; fitsSystemWindows pads the content so it does not sit
        // under the bar.
        ImmersionBar.with(this)
            .statusBarColor( R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }
     override fun setToolBarTitle(){}
     override fun setRightIcons(){}
    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard(this)
        mBinding.unbind()
    }
    override fun getResources(): Resources {
        // true bases the scaling on screen width, so 375dp spans the full width on every device.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true)
        return super.getResources()
    }

    fun checkBlank(tv: TextView, msg: String): Boolean {
        // Returns false and shows msg as a toast when the field is empty, and true otherwise.
        return if (TextUtils.isEmpty(tv.text.toString())) {
            normalToast(msg)
            false
        } else true
    }

     fun showDialog(msg : String){
        dailog=XPopup.Builder(this)
            .asLoading(msg)
            .show()

    }
    fun showDialog(){
        dailog=XPopup.Builder(this)
            .asLoading("加载中")
            .show()

    }
     fun cancelDialog(){
        // Does nothing if no loading popup has been shown yet.
        if (dailog!=null)
            dailog!!.dismiss()
    }

}
