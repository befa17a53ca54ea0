// JPos wallet SDK CallBackUtil (vendor file missing from the tree): hands RequestUtil's worker-thread result to the main thread.
package com.pos.wallet.http;

import android.os.Handler;
import android.os.Looper;

public abstract class CallBackUtil {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    abstract void onSeccess(RealResponse response);

    void onError(RealResponse response) {
        String message = response.exception != null ? response.exception.toString() : response.body;
        MAIN.post(() -> onFailure(response.code, message));
    }

    public abstract void onFailure(int code, String errorMessage);

    public abstract static class CallBackString extends CallBackUtil {
        @Override
        void onSeccess(RealResponse response) {
            MAIN.post(() -> onResponse(response.body));
        }

        public abstract void onResponse(String response);
    }
}
