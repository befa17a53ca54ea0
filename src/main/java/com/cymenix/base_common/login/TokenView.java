/*
 * Single callback receiving the token string that TokenPresenter fetched.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;

public interface TokenView extends BaseView {

    void showAuthToken(String token);
}
