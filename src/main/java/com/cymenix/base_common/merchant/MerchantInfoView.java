/*
 * View contract that receives the CommonPage of RespMerchantInfoModel that MerchantInfoPresenter
 * loads on success.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.merchant.RespMerchantInfoModel;

public interface MerchantInfoView extends BaseView {
    void showMerchantInfo(CommonPage<RespMerchantInfoModel> data);
}
