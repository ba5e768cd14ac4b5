// Compile-only stand-in: the unnamed library base class that BaseClickHandler extends.
package app.handlers;

public abstract class ClickActionBase {
}
