// Obfuscated okio Buffer (g.c_2): wraps the final okio.Buffer of a sink.
package g;

import okio.Buffer;

public final class c_2 {
    public final Buffer buffer;

    public c_2(Buffer buffer) {
        this.buffer = buffer;
    }
}
