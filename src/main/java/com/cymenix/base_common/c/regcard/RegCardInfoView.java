package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.BaseView;

/**
 * Receives the text reply after registration-card info is submitted.
 */
public interface RegCardInfoView extends BaseView {

    void showInfoResult(String result);
}
