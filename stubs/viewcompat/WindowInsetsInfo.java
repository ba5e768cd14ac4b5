// Compile-only stand-in: androidx.core WindowInsetsCompat system-window insets.
package viewcompat;

public class WindowInsetsInfo {
    public int getTopInset() {
        return 0;
    }

    public int getRightInset() {
        return 0;
    }

    public int getBottomInset() {
        return 0;
    }
}
