// Obfuscated ScalarsConverterFactory (i.x.b.c_2): a() hands out the real retrofit2 scalars converter factory.
package i.x.b;

import retrofit2.Converter;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class c_2 {
    private c_2() {
    }

    public static Converter.Factory a() {
        return ScalarsConverterFactory.create();
    }
}
