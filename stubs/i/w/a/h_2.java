// Obfuscated RxJava2CallAdapterFactory (i.w.a.h_2): a() hands out the real retrofit2 RxJava2 factory.
package i.w.a;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class h_2 {
    private h_2() {
    }

    public static CallAdapter.Factory a() {
        return RxJava2CallAdapterFactory.create();
    }
}
