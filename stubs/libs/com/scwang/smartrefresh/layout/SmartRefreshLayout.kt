// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, no registry serves it): the served
// 2.x kernel view under the 1.x name, usable from XML.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet

class SmartRefreshLayout(context: Context, attrs: AttributeSet?) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs)
