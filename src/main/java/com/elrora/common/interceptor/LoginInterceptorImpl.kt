/*
 * Gates ARouter navigation on login state: a route outside a fixed allow-list of paths proceeds
 * only when LoginUtils reports a logged-in user. Otherwise it is interrupted, and ARouter reports
 * that to the navigation's callback, such as LoginNavigationCallback, which redirects to login.
 */
package com.elrora.common.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.elrora.common.utils.LoginUtils

@Interceptor(priority = 1)
class LoginInterceptorImpl : IInterceptor{
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // These routes are reachable without being logged in
        if(postcard?.path != "/login/login" && postcard?.path != "/login/rich"
            && postcard?.path != "/home/doctor_article_detail"
            && postcard?.path != "/hospital/hospital_detail"
            && postcard?.path != "/home/address"
            && postcard?.path != "/home/health_check"
            && postcard?.path != "/em/em_super_list"
            && postcard?.path != "/login/bind_doc"
            && postcard?.path != "/login/rich2"
        ){
            // A null postcard yields a null path, which matches no listed string, so it also lands
            // in this login check.
            if(!LoginUtils.isLogin()){
                // Interrupts with a null throwable, so the callback learns only that the route was
                // blocked.
                callback?.onInterrupt(null)
            }else{
                callback?.onContinue(postcard)
            }
        }else{
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
    }
}
