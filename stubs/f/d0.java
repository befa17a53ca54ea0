// Obfuscated OkHttp RequestBody (f.d0): an okhttp3.RequestBody handing the work to RequestBody.create.
package f;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class d0 extends RequestBody {
    private final RequestBody body;

    private d0(RequestBody body) {
        this.body = body;
    }

    public static d0 a(x type, String content) {
        return new d0(RequestBody.create(type == null ? null : type.mediaType, content));
    }

    public static d0 a(x type, File file) {
        return new d0(RequestBody.create(type == null ? null : type.mediaType, file));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
