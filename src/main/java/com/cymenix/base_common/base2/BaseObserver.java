/*
 * RxJava observer base that turns each emitted value into an onSuccess call or an error message on
 * a BaseView. Each subscription's Disposable goes into the list it is given, which
 * BasePresenter.detachView later disposes. A CommonResult that fails isSuccessful is rerouted
 * through onError, so its message reaches showError.
 */
package com.cymenix.base_common.base2;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public abstract class BaseObserver<T> implements Observer<T> {

  private BaseView view;

  /**
   * Carries the presenter's loading flag, so hideLoading is called only when the presenter's
   * showLoading could have shown the indicator.
   */
  private boolean withLoading;

  private ArrayList<Disposable> disposables;

  public BaseObserver(BaseView view, ArrayList<Disposable> disposables, boolean withLoading) {
    this.view = view;
    this.disposables = disposables;
    this.withLoading = withLoading;
  }

  /**
   * Values that are not CommonResult always count as success. A CommonResult succeeds when StringUtils.isEmpty
   * accepts its status or the status is "0000".
   */
  public boolean isSuccessful(T t) {
    boolean successful = true;
    if (t instanceof CommonResult) {
      CommonResult commonResult = (CommonResult) t;
      successful = StringUtils.isEmpty(commonResult.getOptStatus())
          || "0000".equals(commonResult.getOptStatus());
    }
    return successful;
  }

  @Override
  public void onError(Throwable e) {
    if (withLoading) {
      view.hideLoading();
    }
    if (e instanceof SocketTimeoutException || e instanceof UnknownHostException ||
        (e instanceof SocketException)) {
      view.showError("网络异常");

      // rxjava2 遇到 null 值会抛出 NullPointerException, 此时按空结果处理
    } else if (e instanceof NullPointerException &&
        ("Null is not a valid element".equals(e.getMessage()) ||
            "The mapper function returned a null value.".equals(e.getMessage()))) {
      // Null passes isSuccessful because it is not a CommonResult, so this reaches
      // onSuccess(null), and subclasses' onSuccess must accept null.
      this.onNext(null);
      this.onComplete();

    } else {
      view.showError(e.getMessage());
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    disposables.add(d);
  }

  @Override
  public void onNext(T t) {
    if (isSuccessful(t)) {
      if (withLoading) {
        view.hideLoading();
      }
      onSuccess(t);
    } else {
      // The cast cannot fail, because isSuccessful returns false only for a CommonResult. The
      // wrapped message then lands in onError's last branch and is shown as it is.
      onError(new RuntimeException(((CommonResult) t).getOptMsg()));
    }

  }

  public abstract void onSuccess(T t);

  @Override
  public void onComplete() {

  }
}
