// Obfuscated OkHttp ResponseBody (f.f0): an okhttp3.ResponseBody wrapping the one Retrofit delivers; source() is a g.y.
package f;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class f0 extends ResponseBody {
    private final ResponseBody body;
    private g.y source;

    public f0(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public g.y source() {
        if (source == null) {
            source = g.y.of(body.source());
        }
        return source;
    }
}
