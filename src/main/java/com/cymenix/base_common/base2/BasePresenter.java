/*
 * Shared presenter state: a weak reference to the attached BaseView, a loading flag, and the
 * disposables that BaseObserver fills and detachView disposes.
 */
package com.cymenix.base_common.base2;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BasePresenter {
  public WeakReference<BaseView> view;
  private boolean loadingEnabled = true;
  public ArrayList<Disposable> disposables = new ArrayList<>();
  /**
   * Must run before any subclass request method, since those read view.get() with no null check on
   * view.
   */
  public void attachView(BaseView view) {
    this.view = new WeakReference<>(view);
  }

  public boolean isLoadingEnabled() {
    return loadingEnabled;
  }

  public void showLoading() {
    if (view != null && isLoadingEnabled()) {
      view.get().showLoading();
    }
  }

  public void setLoadingEnabled(boolean loadingEnabled) {
    this.loadingEnabled = loadingEnabled;
  }

  public void detachView() {
    if (disposables != null) {
      for (int i = 0; i < disposables.size(); i++) {
        disposables.get(i).dispose();
      }
    }

    if (view != null) {
      if (isLoadingEnabled()) {
        view.get().hideLoading();
      }
      // Clearing the referent makes later requests see view.get() as null and skip their work.
      view.clear();
    }

  }

}
