// Stand-in name: okhttp3.Request; holds the real request.
package request;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
