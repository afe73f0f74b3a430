package com.elrora.common.net

/**
 * 成功状态
 */
object SuccessState : StateActionEvent()
