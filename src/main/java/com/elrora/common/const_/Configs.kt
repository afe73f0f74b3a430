package com.elrora.common.const_

object Configs {

    /** Sex tab index to the gender code sent to the server: tab 0 (男) is "1", tab 1 (女) is "2". */
    fun getGender(checked: Int) = if (checked == 0) "1" else "2"
}
