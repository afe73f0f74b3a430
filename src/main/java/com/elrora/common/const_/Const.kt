package com.elrora.common.const_

object Const {

    /**
     * The one backend setting (system property "elrora.backend", loopback by default): the API,
     * version.php, the DOMAIN_URL web pages and WeChat's sns sign-in all lie under it.
     */
    val BASE_URL: String get() = System.getProperty("elrora.backend", "http://127.0.0.1:8080/")

    /** Web pages' root, without the trailing slash (callers append "/index/…"). */
    var DOMAIN_URL = BASE_URL.removeSuffix("/")

    fun init() {
        DOMAIN_URL = BASE_URL.removeSuffix("/")
    }
}
