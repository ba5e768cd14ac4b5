// Stand-in name: okhttp3's RealCall for one request; hands on to OkHttpClient.newCall(request).execute().
package call;

import http.HttpClient;
import http.ResponseContent;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;
import request.HttpRequest;

public final class HttpCall {
    private final Call call;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.call = client.client.newCall(request.request);
    }

    public Reply execute() throws IOException {
        return new Reply(call.execute());
    }

    /** The executed okhttp3.Response; body is null when the response has none. */
    public static final class Reply {
        public final Response response;
        public final ResponseContent body;

        Reply(Response response) {
            this.response = response;
            this.body = response.body() != null ? new ResponseContent(response.body()) : null;
        }
    }
}
