// Compile-only stand-in: OkHttp's ConscryptSocketAdapter as the merged TLS classes create it; no behaviour.
package app.tls;

public final class ConscryptSocketAdapter extends BaseSocketAdapter {
    public ConscryptSocketAdapter() {
        super(null);
    }
}
