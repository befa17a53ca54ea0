// Stand-in for SmartRefreshLayout 1.1.x constant.RefreshState: the states this stand-in goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Only three states here; the library's enum has many more.
     */
    None, Refreshing, Loading
}
