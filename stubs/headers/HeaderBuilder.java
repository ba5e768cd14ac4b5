// Stand-in name: okhttp3.Headers.Builder of a request builder; hands on to okhttp3.Request.Builder.header.
package headers;

import okhttp3.Request;

public final class HeaderBuilder {
    private final Request.Builder builder;

    public HeaderBuilder(Request.Builder builder) {
        this.builder = builder;
    }

    public HeaderBuilder set(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
