/*
 * Wraps a given SSL socket class by passing it straight to BaseSocketAdapter.
 */
package app.tls;

public final class ClassSocketAdapter extends BaseSocketAdapter {
    public ClassSocketAdapter(Class<?> sslSocketClass) {
        super(sslSocketClass);
    }
}
