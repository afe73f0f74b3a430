/*
 * Reacts only to interrupted navigation: it opens /login/login with the blocked route's extras and
 * its path under "PATH".
 */
package com.elrora.common.interceptor

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

class LoginNavigationCallback : NavigationCallback{
    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {

    }

    override fun onArrival(postcard: Postcard?) {

    }

    override fun onInterrupt(postcard: Postcard?) {
        // Redirect to login, keeping the original extras and target path
        val bundle = postcard!!.extras
        ARouter.getInstance().build("/login/login").with(bundle).withString("PATH",postcard.path).navigation()
    }
}
