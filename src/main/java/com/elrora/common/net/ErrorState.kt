package com.elrora.common.net

/**
 * 错误状态
 */
class ErrorState(val exception: Throwable) : StateActionEvent()
