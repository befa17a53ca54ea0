// Stand-in for SmartRefreshLayout 1.1.x constant.RefreshState: names the states of the single enum c.b_2.
package com.scwang.smartrefresh.layout.constant;

import com.scwang.smartrefresh.layout.c.b_2;

public final class RefreshState {
    public static final b_2 Loading = b_2.Loading;

    private RefreshState() {
    }
}
