/*
 * Receives the String reply of a status update after it reaches the main thread.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;

public interface OrderStatusView extends BaseView {
    void showOrderStatus(String status);
}
