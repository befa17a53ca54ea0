// Obfuscated okio BufferedSink (g.d_2): wraps okio.BufferedSink; a() = buffer(), e() = emit().
package g;

import java.io.IOException;

import okio.BufferedSink;

public final class d_2 {
    public final BufferedSink sink;

    d_2(BufferedSink sink) {
        this.sink = sink;
    }

    public c_2 a() {
        return new c_2(sink.buffer());
    }

    public d_2 e() throws IOException {
        sink.emit();
        return this;
    }

    public void flush() throws IOException {
        sink.flush();
    }

    public void close() throws IOException {
        sink.close();
    }
}
