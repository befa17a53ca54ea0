/*
 * Read-only view of the app's activity stack: top activity, foreground state and activity count.
 */
package com.cymenix.base_common.activity;

import android.app.Activity;

public interface ActivityStack {
    /**
     * 返回栈顶的activity，即栈最后一个activity
     */
    Activity getTopActivity();

    /**
     * 是否有活跃（前台显示）的activity
     */
    boolean hasResumedActivity();

    /**
     * 返回栈中的activity数量
     */
    int getActivityCount();
}
