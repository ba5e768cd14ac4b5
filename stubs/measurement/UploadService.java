// Measurement stand-in: the upload service that receives upload results; does nothing.
package measurement;

import java.io.IOException;

public class UploadService {
    public void handleUploadResult(boolean fromCallback, int statusCode, IOException exception, byte[] responseBody) {
    }
}
