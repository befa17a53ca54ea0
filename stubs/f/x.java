// Obfuscated OkHttp MediaType (f.x): wraps the final okhttp3.MediaType.
package f;

import okhttp3.MediaType;

public final class x {
    public final MediaType mediaType;

    private x(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static x b(String type) {
        MediaType parsed = MediaType.parse(type);
        return parsed == null ? null : new x(parsed);
    }
}
