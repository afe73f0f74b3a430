/*
 * Declares a view model with no state or behaviour of its own.
 */
package com.elrora.mine.viewmodel

import com.elrora.common.base.BaseViewModel

class MineEmailChangeViewModel : BaseViewModel() {
}
