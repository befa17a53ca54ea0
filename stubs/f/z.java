// Obfuscated OkHttpClient (f.z) and its Builder (f.z.b_2): wraps okhttp3.OkHttpClient.
package f;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class z {
    public final OkHttpClient client;

    z(OkHttpClient client) {
        this.client = client;
    }

    public static final class b_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public b_2 b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public b_2 d(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public b_2 e(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public b_2 c(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        public z a() {
            return new z(builder.build());
        }
    }
}
