package com.cymenix.base_common.model.upgrade;

import com.blankj.utilcode.util.EncryptUtils;
import com.cymenix.base_common.model.base.FormData;

/**
 * 支付密码api数据
 */
public class PayPasswordData extends FormData {
    private String payPw;

    public PayPasswordData(String payPw) {
        // The password is transformed by EncryptUtils.encryptMD5ToString and lowercased before storing; the setter stores its
        // argument unchanged, without this step.
        this.payPw = EncryptUtils.encryptMD5ToString(payPw).toLowerCase();
    }

    public String getPayPw() {
        return payPw;
    }

    public void setPayPw(String payPw) {
        this.payPw = payPw;
    }
}
