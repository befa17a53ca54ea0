// Stand-in for obfuscated SmartRefreshLayout 1.1.x constant.RefreshState (com.scwang.smartrefresh.layout.c.b_2).
package com.scwang.smartrefresh.layout.c;

public enum b_2 {
    None, Refreshing, Loading
}
