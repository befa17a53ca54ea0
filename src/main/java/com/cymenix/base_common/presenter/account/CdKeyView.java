/*
 * Callbacks a CD-key screen implements: showResult receives verify and redeem results, and
 * showCdKeys receives the loaded page of keys.
 */
package com.cymenix.base_common.presenter.account;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.upgrade.RespCdKeyItemModel;
import com.cymenix.base_common.base2.BaseView;

public interface CdKeyView extends BaseView {
    void showResult(CommonResult result);
    void showCdKeys(CommonPage<RespCdKeyItemModel> page);
}
