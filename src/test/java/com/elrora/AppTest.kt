package com.elrora

import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elrora.common.const_.Const
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.LoginUtils
import com.elrora.login.repository.LoginRepository
import com.elrora.stub.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: one stand-in backend on a free loopback port, reseeded before each test,
 * with the app's one backend setting pointed at it, and the clinic variant as the app's start sets it.
 */
abstract class AppTest {
    companion object {
        val backend: StubBackend by lazy {
            StubBackend().start(0).also { System.setProperty("elrora.backend", it.url()) }
        }
    }

    init {
        backend // started before anything of the app reads the setting
    }

    @Before
    fun startApp() {
        backend.reset()
        Const.init()
        LOGIN_TAG = "clinic"
        // The app's stored login outlives a test: each test starts logged out.
        LoginUtils.token = ""
        LoginUtils.user = null
    }

    /** ARouter clears its routes for the next test's init only in debug mode, which the app leaves off. */
    @After
    fun stopApp() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /** Logs in through the app's LoginRepository and keeps the token as LoginViewModel does. */
    fun login(account: String = "13800000001", password: String = "abc123") = runBlocking {
        val res = LoginRepository().doLogin(account, password, LOGIN_TAG)
        LoginUtils.saveToken(res.responseData!!.token)
        LoginUtils.saveUser(res.responseData!!.user)
    }

    /**
     * Taps the view as a user can: once its screen is laid out and it is scrolled into sight, it must be
     * shown and lie inside its window, or the test fails.
     */
    fun View.tap(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        val seen = Rect()
        assertTrue("$this is hidden", isShown)
        assertTrue("$this lies outside its window", getGlobalVisibleRect(seen) && seen.intersect(0, 0, rootView.width, rootView.height))
        return performClick()
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }
}
