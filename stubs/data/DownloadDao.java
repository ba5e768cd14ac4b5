// Stand-in name: the download code builds its OkHttp request as data.DownloadDao; hands on to okhttp3.Request.Builder.
package data;

import headers.HeaderBuilder;
import okhttp3.Request;
import request.HttpRequest;

public final class DownloadDao {
    public final Request.Builder builder = new Request.Builder();
    public final HeaderBuilder headers = new HeaderBuilder(builder);

    public DownloadDao url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
