/*
 * WeChat userinfo reply fields: openid, unionid, nickname and headimgurl.
 */
package com.elrora.common.entry

data class WXUserInfo(val openid: String, val unionid: String, val nickname: String, val headimgurl: String)
