/*
 * Screen callbacks that presenters and BaseObserver use for the loading indicator and errors.
 */
package com.cymenix.base_common.base2;

public interface BaseView {

  void showLoading();

  void hideLoading();

  void showError(String message);

}
