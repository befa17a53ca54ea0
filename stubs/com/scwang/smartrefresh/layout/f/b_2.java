// Stand-in for obfuscated SmartRefreshLayout 1.1.x OnLoadMoreListener (com.scwang.smartrefresh.layout.f.b_2);
// callers implement it with either layout type, so both are defaults and both are called.
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.l;

public interface b_2 {
    default void a(l refreshLayout) {
    }

    default void a(RefreshLayout refreshLayout) {
    }
}
