/*
 * Starts a WeChat login. It builds a WeChat API client from the shared application context and
 * registers the app id with it. If WeChat is not installed, it shows a toast and stops; otherwise
 * it sends an authorization request.
 */
package com.elrora.common.utils

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elrora.common.base.AppHolder
import com.elrora.common.ext.normalToast

class WechatUtil {

    companion object {
        fun login() {
            val mWechatAppId = "WECHAT_APP_ID"
            //通过WXAPIFactory工厂，获取IWXApi的示例
            var mWeChatAPI = WXAPIFactory.createWXAPI(AppHolder.context, mWechatAppId, false)
            //将应用的appId注册到微信
            mWeChatAPI.registerApp(mWechatAppId)

            //检测是否安装微信
            if (!mWeChatAPI.isWXAppInstalled) {
                normalToast("您还未安装微信客户端")
                return
            }

            //微信登录只需要将这个 SendAuth.Req 发送给微信终端
            val req = SendAuth.Req()
            // The request asks for the user-info scope, and the fixed state string travels with
            // it.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            mWeChatAPI.sendReq(req)
        }
    }
}
