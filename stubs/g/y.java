// Obfuscated okio Source (g.y): an okio.BufferedSource that also reads into a g.c_2; of() wraps a real source.
package g;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import okio.BufferedSource;

public interface y extends BufferedSource {
    default long read(c_2 sink, long byteCount) throws IOException {
        return read(sink.buffer, byteCount);
    }

    static y of(BufferedSource source) {
        return (y) Proxy.newProxyInstance(y.class.getClassLoader(), new Class<?>[]{y.class}, (proxy, method, args) -> {
            if (args != null && args.length == 2 && args[0] instanceof c_2) {
                return source.read(((c_2) args[0]).buffer, (Long) args[1]);
            }
            try {
                return method.invoke(source, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
