// Stand-in for obfuscated SmartRefreshLayout 1.1.x OnRefreshListener (com.scwang.smartrefresh.layout.f.d_2).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.b.l;

public interface d_2 {
    void b(l refreshLayout);
}
