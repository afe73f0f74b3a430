// Stands in for SmartRefreshLayout 1.x's MaterialHeader (no registry serves it): the served 2.x material header.
package com.scwang.smartrefresh.header

import android.content.Context

class MaterialHeader(context: Context) : com.scwang.smart.refresh.header.MaterialHeader(context)
