// Stand-in for SmartRefreshLayout 1.1.x api.RefreshLayout: the layout type handed to the listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's RefreshLayout declares methods such as finishRefresh.
 */
public interface RefreshLayout {
}
