/*
 * Checks how BaseObserver passes replies to a view. A view stub records each callback into calls,
 * and every test asserts the whole recorded order. Two tests go through VersionPresenter and the
 * real repository, whose network interface is a proxy returning a fixed Observable. The third
 * subscribes a BaseObserver directly. The Rx io and main-thread schedulers are swapped for
 * trampoline before each test, so work runs on the test thread and has finished when the asserts
 * run.
 */
package com.cymenix.base_common.base2;

import static org.junit.Assert.assertEquals;

import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.version.VersionPresenter;
import com.cymenix.base_common.version.VersionView;
import com.cymenix.private_lib.MerchantConfig;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How BaseObserver routes replies, through VersionPresenter and the repository where it can.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    /**
     * Holds the callback names in arrival order; the asserts compare the whole list.
     */
    private final List<String> calls = new ArrayList<>();

    private final VersionView view = new VersionView() {
        @Override
        public void showVersion(VersionModel versionModel) {
            calls.add("version:" + versionModel);
        }

        @Override
        public void showLoading() {
            calls.add("loading");
        }

        @Override
        public void hideLoading() {
            calls.add("hide");
        }

        @Override
        public void showError(String message) {
            calls.add("error:" + message);
        }
    };

    @Before
    public void runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Resets the scheduler handlers so the trampoline swap does not carry over into other
        // tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // The presenter over the real repository, whose network interface answers every call with reply.
    private VersionPresenter presenterAnswering(Observable<?> reply) {
        // The invocation handler ignores method and args, so one Observable serves whichever
        // endpoint checkVersion calls, without naming it.
        com.cymenix.base_common.network.ApiService network = (com.cymenix.base_common.network.ApiService)
                Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{com.cymenix.base_common.network.ApiService.class}, (proxy, method, args) -> reply);
        // Wraps the proxy in this package's ApiService together with MerchantConfig and Gson, so
        // the repository code between the presenter and the network runs unchanged.
        VersionPresenter presenter = new VersionPresenter(new ApiService(network, new MerchantConfig(), new Gson()));
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void nullContentsReachOnSuccessAsNull() {
        // The reply has code 0000 and a message but no contents.
        presenterAnswering(Observable.just(new CommonResponse<>("0000", "成功"))).checkVersion(new VersionData());

        // The null goes through onError, which hides the loading, and then onNext(null), which hides it again.
        assertEquals(Arrays.asList("loading", "hide", "hide", "version:null"), calls);
    }

    @Test
    public void networkErrorShowsNetworkMessage() {
        presenterAnswering(Observable.error(new SocketTimeoutException())).checkVersion(new VersionData());

        // A SocketTimeoutException hides the loading and then shows the network error message.
        assertEquals(Arrays.asList("loading", "hide", "error:网络异常"), calls);
    }

    @Test
    public void failedOptStatusShowsItsMessage() {
        CommonResult failed = new CommonResult();
        failed.setOptStatus("9999");
        failed.setOptMsg("验证码错误");

        // Subscribed directly, without the presenter, so no loading is recorded first. The failed
        // status must reach showError with its optMsg, and onSuccess must never run.
        Observable.just(failed).subscribe(new BaseObserver<CommonResult>(view, new ArrayList<>(), true) {
            @Override
            public void onSuccess(CommonResult result) {
                calls.add("success");
            }
        });

        assertEquals(Arrays.asList("hide", "error:验证码错误"), calls);
    }
}
