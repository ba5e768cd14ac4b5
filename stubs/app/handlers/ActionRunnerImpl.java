// Compile-only stand-in: material's Snackbar (a BaseTransientBottomBar) as the merged setAction click reaches it.
package app.handlers;

public class ActionRunnerImpl extends ActionRunner {
}
