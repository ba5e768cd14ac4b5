// Measurement stand-in: the upload network callback DelegatingHolder implements.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onNetworkResponse(String url, int statusCode, IOException exception, byte[] responseBody, Map responseHeaders);
}
