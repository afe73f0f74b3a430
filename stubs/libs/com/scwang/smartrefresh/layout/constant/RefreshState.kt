// Stands in for SmartRefreshLayout 1.x's RefreshState (no registry serves it): the served 2.x enum under the 1.x name.
package com.scwang.smartrefresh.layout.constant

typealias RefreshState = com.scwang.smart.refresh.layout.constant.RefreshState
