/*
 * Lambda that builds a new LoginRegisterRepository on every call.
 */
package com.elrora.login.viewmodel

import com.elrora.login.repository.LoginRegisterRepository

private val LoginRegisterRepositoryFactory: () -> LoginRegisterRepository = {
    LoginRegisterRepository()
}
