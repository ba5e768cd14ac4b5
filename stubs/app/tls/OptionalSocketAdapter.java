// Compile-only stand-in: an optional-provider socket adapter of OkHttp (BouncyCastle's, guessed) as the merged TLS classes create it; no behaviour.
package app.tls;

public final class OptionalSocketAdapter extends BaseSocketAdapter {
    public OptionalSocketAdapter() {
        super(null);
    }
}
