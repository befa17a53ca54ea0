// Obfuscated okio.Okio (g.p): a(Sink) = buffer(Sink), b(File) = sink(File).
package g;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

public final class p {
    private p() {
    }

    public static d_2 a(Sink sink) {
        return new d_2(Okio.buffer(sink));
    }

    public static Sink b(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }
}
