/*
 * Base fragment that inflates a data-binding layout, ties the binding and state observer to the
 * view lifecycle and attaches the view model to the fragment lifecycle. Setup hooks run in
 * onViewCreated. fetchData runs only on the first onResume of the fragment instance. The binding
 * is unbound when the view is destroyed.
 */
package com.elrora.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.elrora.common.net.ErrorState
import com.elrora.common.net.LoadingState
import com.elrora.common.net.SuccessState

abstract class BaseDataBindingFragment<T : ViewDataBinding> : Fragment() {
    abstract fun getContentLayout(): Int
    @get:JvmName("binding") lateinit var mBinding: T
    fun getMBinding(): T = mBinding
    abstract fun getViewModel(): BaseViewModel
    /**
     * Kept for the fragment instance, not the view, so a view rebuilt from the back stack does not
     * fetch again.
     */
    private var isLoaded : Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is only used for layout params, so the fragment manager can attach the
        // view itself. bind returns null for a layout without data binding, and !! then throws.
        mBinding = DataBindingUtil.bind(inflater.inflate(getContentLayout(), container, false))!!
        // viewLifecycleOwner stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(getViewModel())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initView()
            addClick()
            subscribeUI()
            initViewModelAction()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首次显示时获取数据
     */
    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded=true
            fetchData()
        }
    }
    abstract fun fetchData()
    abstract fun initView()

    /**
     * 视图添加点击事件
     */
    open fun addClick() {}

    /**
     * 订阅数据
     */
    open fun subscribeUI() {}
    private fun initViewModelAction() {
        // Observing on the view lifecycle removes this observer with the view; onViewCreated adds
        // it again for the next view.
        getViewModel().mStateLiveData.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                LoadingState -> onLoading()
                SuccessState -> onSuccess()
                is ErrorState -> onError(event.exception)
            }
        })
    }
    open fun onLoading(){}
    open  fun onSuccess(){}
     /**
      * Errors are ignored unless a subclass overrides this.
      */
     open fun onError(e: Throwable) {}
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}
