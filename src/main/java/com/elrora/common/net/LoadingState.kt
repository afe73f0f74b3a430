package com.elrora.common.net

/**
 * 加载状态
 */
object LoadingState : StateActionEvent()
