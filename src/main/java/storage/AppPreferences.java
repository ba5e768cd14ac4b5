/*
 * A static slot only; it stays null until something assigns securePreferences.
 */
package storage;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * The encrypted preferences file "save_data.txt", opened once by AppController.onCreate.
 */
public final class AppPreferences {
    public static EncryptedSharedPreferences securePreferences;

    private AppPreferences() {
    }
}
