package com.elrora.common.ext.util

/**
 * Alipay's payV2 answer: resultStatus ("9000" is paid) and result.
 */
class PayResult(rawResult: Map<String, String?>) {

    private val resultStatus = rawResult["resultStatus"] ?: ""
    private val result = rawResult["result"] ?: ""

    fun getResultStatus() = resultStatus

    fun getResult() = result
}
