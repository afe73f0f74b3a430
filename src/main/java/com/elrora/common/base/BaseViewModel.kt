/*
 * Provides a ViewModel base that runs server requests and reports their progress to observers
 * through mStateLiveData. launch wraps a suspending request in a Flow run on the IO dispatcher. It
 * posts LoadingState on start, ErrorState on a thrown error and SuccessState once a response
 * arrives, then routes the response code to the matching callback. request is a simpler path that
 * returns a sealed ApiResult instead. The returned Flow is cold, so nothing runs until a caller
 * collects it.
 */
package com.elrora.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.ext.normalToast
import com.elrora.common.model.BaseRes
import com.elrora.common.net.ErrorState
import com.elrora.common.net.LoadingState
import com.elrora.common.net.StateActionEvent
import com.elrora.common.net.SuccessState
import com.elrora.common.utils.ActivityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class BaseViewModel : ViewModel(), LifecycleObserver {


    /**
     * Codes 199 to 205 count as success and are read only by isRequestSuccess.
     */
    private val successRange: IntRange by lazy { 199..205 }
    private val successHandleRange1: IntRange by lazy { 206..300 }
    /**
     * Codes 402–409 and 206–300 go to the caller's failed callback; 401 and 420 fall in neither
     * range, so they reach the special branches in launch.
     */
    private val successHandleRange: IntRange by lazy { 402..409 }

    /**
     * Stages after flowOn run in the collector's context, so collect on the main thread for these
     * value assignments.
     */
    val mStateLiveData = MutableLiveData<StateActionEvent>()

    val mFinishLiveData = MutableLiveData<Boolean>()

    sealed class ApiResult<out T : Any> {
        data class Success<out T : Any>(val data: T) : ApiResult<T>()
        data class Error(val exception: Exception) : ApiResult<Nothing>()
    }

    /**
     * Any Exception from call is wrapped with errorMsg as message and the original as cause, so
     * callers get Error instead of a throw.
     */
    suspend fun <T : Any> request(call: suspend () -> T, errorMsg: String): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(call())
            } catch (e: Exception) {
                ApiResult.Error(Exception(errorMsg, e)).also {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Re-runs fetchData, which does nothing unless a subclass overrides it.
     */
    open fun retryOnError() {
        fetchData()
    }

    open fun fetchData() {}

    private fun isRequestSuccess(code: Int): Boolean {

        return successRange.contains(code)
    }

    private fun isRequestHandleSuccess(code: Int): Boolean {
        return successHandleRange.contains(code) || successHandleRange1.contains(code)
    }

    val keyboardLiveData = MutableLiveData<Boolean>()

    /**
     * @param block/request     请求体，也就是数据在协程中的操作
     * @param success/onSuccess  请求成功  返回数据
     * @param error/failed  请求成功  自定义处理code
     * @param onSuccessHandle420  请求成功  420专用
     * @param onStart    请求开始
     * @param onComplete   请求完成
     * @param ex/onError      发生异常
     */
    fun <T> launch(
        block: (suspend () -> BaseRes<T>)? = null,
        success: ((T) -> Unit)? = null,
        error: (code: Int, msg: String) -> Unit = { _: Int, _: String -> },
        onSuccessHandle420: (code: Int, msg: String) -> Unit = { _: Int, _: String -> },
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        request: suspend () -> BaseRes<T> = block!!,
        onSuccess: (T) -> Unit = success!!,
        failed: (code: Int, msg: String) -> Unit = error,
        ex: (e: Throwable) -> Unit = {},
        onError: (e: Throwable) -> Unit = ex
    ): Flow<BaseRes<T>> = flow {
        // request defaults to block!!, so at least one of them must be passed or launch throws
        // before the flow is built.
        emit(request())
    }.flowOn(Dispatchers.IO)
        .onStart {
            mStateLiveData.value = LoadingState
            onStart()
        }
        .catch {
            // catch sits above onEach, so it only sees failures from request or onStart.
            mStateLiveData.value = ErrorState(it)
            onError(it)
        }
        .onCompletion {
            // Also runs after an error that catch has handled.
            onComplete()
        }
        .onEach {
            try {
                // E.g. 200 calls onSuccess, 404 calls failed, 401 opens login, 500 toasts and
                // posts the code; responseData must be non-null here.
                if (isRequestSuccess(it.code)) {
                    mStateLiveData.value = SuccessState
                    onSuccess(it.responseData!!)
                } else if (isRequestHandleSuccess(it.code)) {
                    mStateLiveData.value = SuccessState
                    failed(it.code, it.error)
                } else {
                    // Any other code still marks the request as succeeded, since a response
                    // arrived.
                    mStateLiveData.value = SuccessState
                    if (401 == it.code) {
                        ActivityUtil.jumpPageWithRouteNoParam("/login/login")
                    } else if (420 == it.code) {
                        onSuccessHandle420(it.code, it.error)
                    } else {
                        normalToast(it.error)
                        LiveEventBus.get<Any>("EVENT_ERROR_SEND").post(it.code)
                    }

                }
            } catch (e: Exception) {
                // Failures inside the callbacks land here and are reported like network errors.
                e.printStackTrace()
                mStateLiveData.value = ErrorState(e)
                onError(e)
                LiveEventBus.get<Any>("EVENT_ERROR_SEND").post(it.code)
            }
        }

    // Callers also pass a one-argument error (the exception) or a two-argument onError (code and msg).
    fun <T> launch(block: suspend () -> BaseRes<T>, success: (T) -> Unit, error: (e: Throwable) -> Unit) = launch(block, success, ex = error)
    /**
     * A two-argument callback becomes error, so it receives only codes in the handled ranges.
     */
    fun <T> launch(block: suspend () -> BaseRes<T>, onSuccess: (T) -> Unit, onError: (code: Int, msg: String) -> Unit) = launch(block, onSuccess, error = onError)

}
