// Stand-in name: okhttp3.OkHttpClient.Builder; hands on to it.
package http;

import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
