/*
 * Static helpers that open screens either by an explicit Intent class or by an ARouter path.
 * Intent-based jumps all go through jumpForResult, which starts the activity for a result with
 * request code 0. Route-based jumps that need login first check LoginUtils.isLogin(). With no
 * login they go to the "/login/login" route instead of the target. Otherwise they navigate with a
 * LoginNavigationCallback.
 */
package com.elrora.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.elrora.common.interceptor.LoginNavigationCallback

class ActivityUtil {
    companion object {
        /**
         * Builds a bare Intent to clz but still goes through jumpForResult, so the caller later
         * receives onActivityResult with request code 0.
         */
        fun jumpPageWithNoParam(activity: FragmentActivity, clz: Class<*>) {
            jumpForResult(activity, Intent(activity, clz))
        }

        /**
         * 页面跳转并携带参数
         */
        fun jumpPageWithParam(activity: FragmentActivity, clz: Class<*>, bundle: Bundle) {
            val intent = Intent(activity, clz)
            intent.putExtras(bundle)
            jumpForResult(activity, intent)
        }

        /**
         * 无参数跳转
         */
        fun jumpPageWithRouteNoParam(path: String) {
            ARouter.getInstance().build(path).navigation()
        }

        /**
         * 页面跳转并携带参数
         */
        fun jumpPageWithRouteParam(path: String, bundle: Bundle) {
            ARouter.getInstance().build(path).with(bundle).navigation()
        }

        /**
         * 页面跳转（含登录逻辑）
         * 是否有登录信息，有：跳转到指定页面；没有：跳转到登录页
         */
        fun jumpPageWithRouteNeedLogin(context: Context, path: String) {
            // The early return keeps the target path from opening without login, and the requested
            // path is not handed on to the login route.
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/login/login").navigation()
                return
            }
            ARouter.getInstance().build(path)
                .navigation(context, LoginNavigationCallback())
        }

        /**
         * 页面跳转（含登录逻辑）
         */
        fun jumpPageWithRouteNeedLoginWithParam(
            context: Context, path: String,
            bundle: Bundle
        ) {
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/login/login").navigation()
                return
            }
            ARouter.getInstance().build(path).with(bundle)
                .navigation(context, LoginNavigationCallback())
        }

        /**
         * 页面跳转并获取返回值
         */
        fun jumpForResult(activity: FragmentActivity, intent: Intent) {
            // The request code is fixed at 0, so a caller cannot tell results from different jumps
            // apart by code.
            activity.startActivityForResult(intent, 0)
        }

    }
}
