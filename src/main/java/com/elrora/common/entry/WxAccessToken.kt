/*
 * WeChat access_token reply; all-default fields also give a no-argument constructor.
 */
package com.elrora.common.entry

data class WxAccessToken(val access_token: String = "", val openid: String = "", val unionid: String = "")
