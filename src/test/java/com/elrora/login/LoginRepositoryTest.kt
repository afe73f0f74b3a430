/*
 * Logs in through LoginRepository with a wrong and then the right password, checking the backend's
 * code and error text, then checks that the token saved from the successful login lets the next
 * service call fetch that user's profile.
 */
package com.elrora.login

import com.elrora.AppTest
import com.elrora.common.utils.LoginUtils
import com.elrora.login.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in through LoginRepository and RetrofitClient against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest : AppTest() {
    /**
     * JUnit builds a new instance of the test class for each test method, so each test gets its
     * own repository.
     */
    private val repository = LoginRepository()

    @Test
    fun aWrongPasswordGetsTheBackendsError() = runBlocking {
        val res = repository.doLogin("13800000001", "wrong", "clinic")
        assertEquals(400, res.code)
        assertEquals("账号或密码错误", res.error)
    }

    @Test
    fun theRightPasswordGivesATokenThatTheNextCallCarries() = runBlocking {
        val res = repository.doLogin("13800000001", "abc123", "clinic")
        assertEquals(200, res.code)
        // The token must be saved before getUser runs, because the profile request is expected to
        // carry it and return 200 with this account's mobile.
        LoginUtils.saveToken(res.responseData!!.token)
        val profile = repository.getService().getUser()
        assertEquals(200, profile.code)
        assertEquals("13800000001", profile.responseData!!.mobile)
    }
}
