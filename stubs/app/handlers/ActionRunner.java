// Compile-only stand-in: material's BaseTransientBottomBar as its merged Snackbar code reaches it (window insets, dispatchDismiss).
package app.handlers;

public abstract class ActionRunner {
    public int topInset;
    public int rightInset;
    public int bottomInset;

    public void applyInsets() {
    }

    public void perform(int event) {
    }
}
