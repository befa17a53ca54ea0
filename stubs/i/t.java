// Obfuscated retrofit2.Retrofit (i.t) and its Builder (i.t.b_2): wrap the real ones.
package i;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class t {
    public final Retrofit retrofit;

    t(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b_2 a(f.z client) {
            builder.client(client.client);
            return this;
        }

        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public b_2 a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public t a() {
            return new t(builder.build());
        }
    }
}
