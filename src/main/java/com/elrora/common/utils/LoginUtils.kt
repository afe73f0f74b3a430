/*
 * Keeps login session state in a companion object: the current User in memory only, and the token,
 * flags, saved credentials, push registration id, WeChat profile and district through Preference
 * delegates with string keys and defaults. Login status comes from the token alone.
 */
package com.elrora.common.utils

import com.elrora.common.entry.User

class LoginUtils {
    companion object {
        @get:JvmName("user") @set:JvmName("user") var user: User? = null

        @get:JvmName("token") @set:JvmName("token") var token by Preference("TOKEN","")

        @get:JvmName("checkUser") @set:JvmName("checkUser") var isCheckUser by Preference("IS_CHECK_USER",false)

        var identityAuthStatus by Preference("AUTH_STATUS","")

        @get:JvmName("third") @set:JvmName("third") var third by Preference("IS_THIRD",false)

        var login_phone by Preference("LOGIN_PHOTO", "")

        var login_password by Preference("LOGIN_PASSWORD", "")

        @get:JvmName("regId") @set:JvmName("regId") var regId by Preference("GETUI_REG_ID","")

        var wechat_img by Preference("LOGIN_WECHAT_IMG","")

        var wechat_unionId by Preference("LOGIN_WECHAT_UNIONID","")

        var wechat_openId by Preference("LOGIN_WECHAT_OPENID","")

        var wechat_nickname by Preference("LOGIN_WECHAT_NICKNAME","")

        var district by Preference("DISTRICT","")

        /**
         * A non-empty token counts as logged in, so logout's reset to an empty string reads as
         * logged out.
         */
        fun isLogin(): Boolean {
            if (token.isNotEmpty()) {
                return true
            }
            return false
        }

        fun isVerified() = (identityAuthStatus == "IDENTIFIED")

        /**
         * Only the token is cleared; user, WeChat fields and other stored values keep their
         * contents.
         */
        fun logout() {
            token = ""
        }

        fun saveToken(token: String) {
            // The LoginUtils qualifier is needed because the parameter shadows the property.
            LoginUtils.token = token
        }

        fun saveUser(user: User?) {
            this.user = user
        }

        // Callers also use the accessor form of these properties (getUser(), setToken(""), isCheckUser() …).
        fun getUser() = user
        fun setUser(user: User?) { this.user = user }
        fun getToken() = token
        fun setToken(token: String) { this.token = token }
        fun isCheckUser() = isCheckUser
        fun setCheckUser(check: Boolean) { isCheckUser = check }
        fun getThird() = third
        fun setThird(third: Boolean) { this.third = third }
        fun getRegId() = regId
        fun setRegId(regId: String) { this.regId = regId }
    }
}
