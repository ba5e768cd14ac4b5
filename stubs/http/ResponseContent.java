// Stand-in name: okhttp3.ResponseBody; hands on to it.
package http;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ResponseContent {
    private final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public BufferedSource source() {
        return body.source();
    }
}
