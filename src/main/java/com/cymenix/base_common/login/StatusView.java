/*
 * Two string callbacks that StatusPresenter calls once its requests succeed.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;

public interface StatusView extends BaseView {

    void showRemark(String remark);

    void showTag(String tag);
}
