package com.cymenix.base_common.mvp.points;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.presenter.OrderFilterPresenter;

import javax.inject.Inject;

/**
 * Presenter of the orders screen (MyYdOrderActivity): the order status and type tabs that
 * OrderFilterPresenter loads.
 */
public class MyYdOrderPresenter extends OrderFilterPresenter {
    /**
     * All behaviour is inherited; the injected ApiService is only handed to OrderFilterPresenter.
     */
    @Inject
    public MyYdOrderPresenter(ApiService apiService) {
        super(apiService);
    }
}
