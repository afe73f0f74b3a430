/*
 * Checks how BaseViewModel.launch sorts an answer by its code, without a backend. Each test hands
 * launch a block that returns a fixed BaseRes or throws, collects the resulting flow on the test
 * thread, and records in log which callback ran. Code 200 reaches success, and 206, 300 and 404
 * reach failed. Code 400 becomes a toast of the server's message, 401 starts the login screen, and
 * a thrown exception leaves ErrorState.
 */
package com.elrora.common

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.elrora.common.base.BaseViewModel
import com.elrora.common.model.BaseRes
import com.elrora.common.net.ErrorState
import com.elrora.common.net.SuccessState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The response rule every job rests on: BaseViewModel.launch sorts each answer by its code. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    /**
     * JUnit builds a new instance for each test, so the view model and the log start empty in
     * every test.
     */
    private val vm = BaseViewModel()
    private val log = ArrayList<String>()

    private fun answer(res: BaseRes<String>) = runBlocking {
        vm.launch({ res }, success = { log.add("success $it") }, failed = { code, msg -> log.add("handled $code $msg") })
            .collect()
    }

    /**
     * Repeats AppTest.stopApp, because this class does not extend AppTest.
     */
    @After
    fun tearDown() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    @Test
    fun successCodesGiveTheDataAndHandledCodesTheirCallback() {
        answer(BaseRes("data", 200))
        answer(BaseRes("x", 206, "partial"))
        answer(BaseRes("x", 300, "moved"))
        answer(BaseRes("x", 404, "unbound"))
        // The order of log shows that the callbacks ran in the order the answers were given, one
        // per answer.
        assertEquals(listOf("success data", "handled 206 partial", "handled 300 moved", "handled 404 unbound"), log)
        assertEquals(SuccessState, vm.mStateLiveData.value)
    }

    @Test
    fun otherCodesToastTheServersError() {
        answer(BaseRes(null, 400, "账号或密码错误"))
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(log.isEmpty())
    }

    @Test
    fun expiredLoginOpensTheLoginScreen() {
        answer(BaseRes(null, 401, "token expired"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        // The test allows the start to come after launch returns. It idles the main looper and
        // polls for up to 10 s, and nextStartedActivity removes the intent it returns.
        var started = app.nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            started = app.nextStartedActivity
        }
        assertEquals("com.elrora.login.ui.LoginActivity", started?.component?.className)
        assertTrue(log.isEmpty())
    }

    @Test
    fun aFailedCallReportsErrorState() {
        runBlocking {
            // No failed callback is given. The exception must show up only as ErrorState, with no
            // toast and no success.
            vm.launch<String>({ throw java.io.IOException("offline") }, success = { log.add("success") }).collect()
        }
        assertTrue(vm.mStateLiveData.value is ErrorState)
        assertTrue(log.isEmpty())
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
