// Obfuscated GsonConverterFactory (i.x.a.a_2): a() hands out the real retrofit2 Gson converter factory.
package i.x.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
    private a_2() {
    }

    public static Converter.Factory a() {
        return GsonConverterFactory.create();
    }
}
