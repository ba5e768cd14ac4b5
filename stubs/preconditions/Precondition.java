// Stand-in name: androidx.core Preconditions.checkNotNull (message first here); hands on to it.
package preconditions;

import androidx.core.util.Preconditions;

public final class Precondition {
    private Precondition() {
    }

    public static <T> T requireNonNull(String message, T value) {
        return Preconditions.checkNotNull(value, message);
    }
}
