// Stand-in for obfuscated SmartRefreshLayout 1.1.x api.RefreshLayout (com.scwang.smartrefresh.layout.b.l).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface l extends RefreshLayout {
}
