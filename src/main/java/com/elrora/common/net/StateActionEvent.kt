package com.elrora.common.net

/**
 * Sealed, so LoadingState, SuccessState and ErrorState with its Throwable form a closed set.
 */
sealed class StateActionEvent
