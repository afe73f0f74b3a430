// Stands in for SmartRefreshLayout 1.x's ClassicsFooter (no registry serves it): the served 2.x classics footer.
package com.scwang.smartrefresh.layout.footer

import android.content.Context

class ClassicsFooter(context: Context) : com.scwang.smart.refresh.footer.ClassicsFooter(context)
